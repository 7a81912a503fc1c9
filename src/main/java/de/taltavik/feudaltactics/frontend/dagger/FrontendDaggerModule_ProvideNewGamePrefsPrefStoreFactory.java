/*
 * Produces a libGDX Preferences store by passing a String prefix, taken from a provider, to
 * FrontendDaggerModule.provideNewGamePrefsPrefStore. The prefix is fetched and the module method
 * called again on every get(). The static method accepts a prefix directly.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideNewGamePrefsPrefStoreFactory implements Factory<Preferences> {
  private final Provider<String> prefixProvider;

  public FrontendDaggerModule_ProvideNewGamePrefsPrefStoreFactory(
      Provider<String> prefixProvider) {
    this.prefixProvider = prefixProvider;
  }

  @Override
  public Preferences get() {
    // A provider that returns null passes null on as the prefix; only the returned Preferences is
    // null-checked.
    return provideNewGamePrefsPrefStore(prefixProvider.get());
  }

  public static FrontendDaggerModule_ProvideNewGamePrefsPrefStoreFactory create(
      Provider<String> prefixProvider) {
    return new FrontendDaggerModule_ProvideNewGamePrefsPrefStoreFactory(prefixProvider);
  }

  public static Preferences provideNewGamePrefsPrefStore(String prefix) {
    // A null Preferences from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideNewGamePrefsPrefStore(prefix));
  }
}
