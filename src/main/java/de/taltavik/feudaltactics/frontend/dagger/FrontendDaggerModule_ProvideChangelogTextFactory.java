/*
 * Supplies the changelog String from FrontendDaggerModule.provideChangelogText. That method takes
 * no inputs, so one shared factory instance can serve every caller.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideChangelogTextFactory implements Factory<String> {
  @Override
  public String get() {
    return provideChangelogText();
  }

  public static FrontendDaggerModule_ProvideChangelogTextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideChangelogText() {
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideChangelogText());
  }

  /**
   * The JVM initializes INSTANCE once, on first use through create, and class-initialization rules
   * make that step thread-safe without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideChangelogTextFactory INSTANCE = new FrontendDaggerModule_ProvideChangelogTextFactory();
  }
}
