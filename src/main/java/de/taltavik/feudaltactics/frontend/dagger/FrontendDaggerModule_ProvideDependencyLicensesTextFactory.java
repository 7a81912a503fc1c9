/*
 * Supplies the dependency licenses String from FrontendDaggerModule.provideDependencyLicensesText.
 * That method needs no inputs, so create always hands back one shared factory instance.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideDependencyLicensesTextFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDependencyLicensesText();
  }

  public static FrontendDaggerModule_ProvideDependencyLicensesTextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDependencyLicensesText() {
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideDependencyLicensesText());
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. The JVM builds the single
   * instance then, once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideDependencyLicensesTextFactory INSTANCE = new FrontendDaggerModule_ProvideDependencyLicensesTextFactory();
  }
}
