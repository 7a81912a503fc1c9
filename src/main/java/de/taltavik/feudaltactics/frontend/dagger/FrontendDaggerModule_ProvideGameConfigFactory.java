/*
 * Supplies the game's Properties from FrontendDaggerModule.provideGameConfig. That method takes no
 * arguments, so create shares one factory instance. The get method calls the module method on each
 * use, and the factory stores nothing itself.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Properties;

public final class FrontendDaggerModule_ProvideGameConfigFactory implements Factory<Properties> {
  @Override
  public Properties get() {
    return provideGameConfig();
  }

  public static FrontendDaggerModule_ProvideGameConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Properties provideGameConfig() {
    // A null Properties from the module method raises a NullPointerException here rather than
    // reaching code that reads the config.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideGameConfig());
  }

  /**
   * Initialized on first access through create, once, under the JVM's thread-safe
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideGameConfigFactory INSTANCE = new FrontendDaggerModule_ProvideGameConfigFactory();
  }
}
