/*
 * Supplies a Boolean by passing the Properties provided to this factory into
 * FrontendDaggerModule.provideEnableDeepWaterRenderingProperty. The get method reads the config
 * provider on every call, so this factory keeps no copy of the config or of the flag.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Properties;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideEnableDeepWaterRenderingPropertyFactory implements Factory<Boolean> {
  /**
   * Its sole input: how the flag is worked out from these Properties is left entirely to the
   * module method.
   */
  private final Provider<Properties> configProvider;

  public FrontendDaggerModule_ProvideEnableDeepWaterRenderingPropertyFactory(
      Provider<Properties> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableDeepWaterRenderingProperty(configProvider.get());
  }

  public static FrontendDaggerModule_ProvideEnableDeepWaterRenderingPropertyFactory create(
      Provider<Properties> configProvider) {
    return new FrontendDaggerModule_ProvideEnableDeepWaterRenderingPropertyFactory(configProvider);
  }

  /**
   * Returns a boxed Boolean that has passed the null check. Callers that unbox it therefore cannot
   * hit a NullPointerException caused by a null result from here.
   */
  public static Boolean provideEnableDeepWaterRenderingProperty(Properties config) {
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideEnableDeepWaterRenderingProperty(config));
  }
}
