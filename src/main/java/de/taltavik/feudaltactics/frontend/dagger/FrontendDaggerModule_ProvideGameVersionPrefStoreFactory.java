/*
 * Supplies a Preferences store by handing a String prefix to
 * FrontendDaggerModule.provideGameVersionPrefStore. It has the same shape as the game prefs
 * factory and differs only in the module method it calls. The get method reads the prefix provider
 * anew on each call and null-checks the result.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideGameVersionPrefStoreFactory implements Factory<com.badlogic.gdx.Preferences> {
  /**
   * The same String type as the game prefs factory's prefix. The types therefore allow both
   * factories to receive the same provider or two different ones, and the compiler checks neither
   * choice.
   */
  private final Provider<String> prefixProvider;

  public FrontendDaggerModule_ProvideGameVersionPrefStoreFactory(Provider<String> prefixProvider) {
    this.prefixProvider = prefixProvider;
  }

  @Override
  public com.badlogic.gdx.Preferences get() {
    return provideGameVersionPrefStore(prefixProvider.get());
  }

  public static FrontendDaggerModule_ProvideGameVersionPrefStoreFactory create(
      Provider<String> prefixProvider) {
    return new FrontendDaggerModule_ProvideGameVersionPrefStoreFactory(prefixProvider);
  }

  public static com.badlogic.gdx.Preferences provideGameVersionPrefStore(String prefix) {
    // A null store from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideGameVersionPrefStore(prefix));
  }
}
