/*
 * Supplies the auto-save Preferences by asking a String provider for a prefix and passing it to
 * IngameDaggerModule. The prefix is read anew on each get(). A null result from the module fails
 * with NullPointerException.
 */
package de.taltavik.feudaltactics.ingame.dagger;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IngameDaggerModule_ProvideAutoSavePrefStoreFactory implements Factory<Preferences> {
  private final Provider<String> prefixProvider;

  public IngameDaggerModule_ProvideAutoSavePrefStoreFactory(Provider<String> prefixProvider) {
    this.prefixProvider = prefixProvider;
  }

  @Override
  public Preferences get() {
    // The prefix is fetched at call time, so a provider that changes its value makes later calls
    // use the new prefix.
    return provideAutoSavePrefStore(prefixProvider.get());
  }

  // Unlike a holder-based singleton factory, this returns a new factory on each call.
  public static IngameDaggerModule_ProvideAutoSavePrefStoreFactory create(
      Provider<String> prefixProvider) {
    return new IngameDaggerModule_ProvideAutoSavePrefStoreFactory(prefixProvider);
  }

  public static Preferences provideAutoSavePrefStore(String prefix) {
    return Preconditions.checkNotNullFromProvides(IngameDaggerModule.provideAutoSavePrefStore(prefix));
  }
}
