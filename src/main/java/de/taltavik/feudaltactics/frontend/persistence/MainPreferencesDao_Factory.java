/*
 * Creates a MainPreferencesDao over the preferences store its provider returns; get() keeps
 * nothing, so each call makes a new dao over whatever store the provider gives.
 */
package de.taltavik.feudaltactics.frontend.persistence;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainPreferencesDao backed by the given preferences store.
 */
public final class MainPreferencesDao_Factory implements Factory<MainPreferencesDao> {
  private final Provider<Preferences> prefStoreProvider;

  public MainPreferencesDao_Factory(Provider<Preferences> prefStoreProvider) {
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public MainPreferencesDao get() {
    return newInstance(prefStoreProvider.get());
  }

  public static MainPreferencesDao_Factory create(Provider<Preferences> prefStoreProvider) {
    return new MainPreferencesDao_Factory(prefStoreProvider);
  }

  /**
   * Builds the dao directly for callers that already hold the store.
   */
  public static MainPreferencesDao newInstance(Preferences prefStore) {
    return new MainPreferencesDao(prefStore);
  }
}
