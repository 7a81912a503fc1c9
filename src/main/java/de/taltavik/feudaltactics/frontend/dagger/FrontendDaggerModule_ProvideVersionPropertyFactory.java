/*
 * Supplies the version string: get() takes the config Properties from its provider and lets the
 * module's provideVersionProperty pick the value out.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Properties;

import javax.inject.Provider;

/**
 * Reads the game's version from the game config Properties.
 */
public final class FrontendDaggerModule_ProvideVersionPropertyFactory implements Factory<String> {
  private final Provider<Properties> configProvider;

  public FrontendDaggerModule_ProvideVersionPropertyFactory(Provider<Properties> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideVersionProperty(configProvider.get());
  }

  public static FrontendDaggerModule_ProvideVersionPropertyFactory create(
      Provider<Properties> configProvider) {
    return new FrontendDaggerModule_ProvideVersionPropertyFactory(configProvider);
  }

  public static String provideVersionProperty(Properties config) {
    // A null from the module turns into a NullPointerException here, so an injected version string
    // is never null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideVersionProperty(config));
  }
}
