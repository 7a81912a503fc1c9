/*
 * Creates a NewGamePreferencesDao over the preferences store its provider returns; get() keeps no
 * instance and builds a new dao on each call.
 */
package de.taltavik.feudaltactics.frontend.persistence;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NewGamePreferencesDao backed by the given preferences store.
 */
public final class NewGamePreferencesDao_Factory implements Factory<NewGamePreferencesDao> {
  private final Provider<Preferences> prefStoreProvider;

  public NewGamePreferencesDao_Factory(Provider<Preferences> prefStoreProvider) {
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public NewGamePreferencesDao get() {
    return newInstance(prefStoreProvider.get());
  }

  public static NewGamePreferencesDao_Factory create(Provider<Preferences> prefStoreProvider) {
    return new NewGamePreferencesDao_Factory(prefStoreProvider);
  }

  /**
   * Builds the dao directly for callers that already hold the store.
   */
  public static NewGamePreferencesDao newInstance(Preferences prefStore) {
    return new NewGamePreferencesDao(prefStore);
  }
}
