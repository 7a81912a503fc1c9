/*
 * Supplies AutoSaveRepository instances to Dagger by taking a libGDX Preferences store from its
 * provider and handing it to the repository constructor through newInstance.
 */
package de.taltavik.feudaltactics.backend.persistence;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoSaveRepository_Factory implements Factory<AutoSaveRepository> {
  private final Provider<Preferences> prefStoreProvider;

  public AutoSaveRepository_Factory(Provider<Preferences> prefStoreProvider) {
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public AutoSaveRepository get() {
    // The Preferences store is fetched from the provider on each get() call, not once when the
    // factory is built.
    return newInstance(prefStoreProvider.get());
  }

  public static AutoSaveRepository_Factory create(Provider<Preferences> prefStoreProvider) {
    return new AutoSaveRepository_Factory(prefStoreProvider);
  }

  public static AutoSaveRepository newInstance(Preferences prefStore) {
    return new AutoSaveRepository(prefStore);
  }
}
