/*
 * Supplies a Preferences store by handing a String prefix to
 * FrontendDaggerModule.provideGamePrefsPrefStore. The prefix provider is read again on every get
 * call, and the result is null-checked before it is returned.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideGamePrefsPrefStoreFactory implements Factory<com.badlogic.gdx.Preferences> {
  /**
   * This is typed only as String, so any String provider compiles in this position. The provider
   * bound at construction is the only thing that selects the prefix passed on.
   */
  private final Provider<String> prefixProvider;

  public FrontendDaggerModule_ProvideGamePrefsPrefStoreFactory(Provider<String> prefixProvider) {
    this.prefixProvider = prefixProvider;
  }

  @Override
  public com.badlogic.gdx.Preferences get() {
    // Uses the fully qualified libGDX Preferences type, matching the return type of the static
    // method below.
    return provideGamePrefsPrefStore(prefixProvider.get());
  }

  public static FrontendDaggerModule_ProvideGamePrefsPrefStoreFactory create(
      Provider<String> prefixProvider) {
    return new FrontendDaggerModule_ProvideGamePrefsPrefStoreFactory(prefixProvider);
  }

  public static com.badlogic.gdx.Preferences provideGamePrefsPrefStore(String prefix) {
    // Throws a NullPointerException if the module returns no store, so callers never receive a
    // null Preferences.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideGamePrefsPrefStore(prefix));
  }
}
