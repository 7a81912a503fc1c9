/*
 * Turns a java.util.Properties configuration into a String by passing it to
 * FrontendDaggerModule.providePreferencesPrefixProperty. Each get() takes the Properties from the
 * stored provider and calls the module method again, without caching. The static method accepts a
 * Properties object directly.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Properties;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvidePreferencesPrefixPropertyFactory implements Factory<String> {
  private final Provider<Properties> configProvider;

  public FrontendDaggerModule_ProvidePreferencesPrefixPropertyFactory(
      Provider<Properties> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    // The configuration is fetched lazily, so constructing this factory reads nothing.
    return providePreferencesPrefixProperty(configProvider.get());
  }

  public static FrontendDaggerModule_ProvidePreferencesPrefixPropertyFactory create(
      Provider<Properties> configProvider) {
    return new FrontendDaggerModule_ProvidePreferencesPrefixPropertyFactory(configProvider);
  }

  public static String providePreferencesPrefixProperty(Properties config) {
    // If the module method returns null, this throws NullPointerException rather than handing out
    // a null String.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.providePreferencesPrefixProperty(config));
  }
}
