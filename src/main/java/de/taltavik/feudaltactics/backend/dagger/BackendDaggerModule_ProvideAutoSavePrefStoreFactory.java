/*
 * Wraps the module's auto-save store method: get() reads the prefix from its provider on each call
 * and opens the preferences named by that prefix followed by autoSavePreferences. A null result
 * from the module throws in checkNotNullFromProvides instead of being returned.
 */
package de.taltavik.feudaltactics.backend.dagger;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the auto-save preferences store, named from a prefix string.
 */
public final class BackendDaggerModule_ProvideAutoSavePrefStoreFactory implements Factory<Preferences> {
  private final Provider<String> prefixProvider;

  public BackendDaggerModule_ProvideAutoSavePrefStoreFactory(Provider<String> prefixProvider) {
    this.prefixProvider = prefixProvider;
  }

  @Override
  public Preferences get() {
    return provideAutoSavePrefStore(prefixProvider.get());
  }

  public static BackendDaggerModule_ProvideAutoSavePrefStoreFactory create(
      Provider<String> prefixProvider) {
    return new BackendDaggerModule_ProvideAutoSavePrefStoreFactory(prefixProvider);
  }

  public static Preferences provideAutoSavePrefStore(String prefix) {
    return Preconditions.checkNotNullFromProvides(BackendDaggerModule.provideAutoSavePrefStore(prefix));
  }
}
