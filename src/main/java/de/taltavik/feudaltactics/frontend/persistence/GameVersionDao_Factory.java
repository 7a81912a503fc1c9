/*
 * Creates a GameVersionDao over the preferences store its provider returns; get() keeps no
 * instance and builds a new dao on each call.
 */
package de.taltavik.feudaltactics.frontend.persistence;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GameVersionDao backed by the given preferences store.
 */
public final class GameVersionDao_Factory implements Factory<GameVersionDao> {
  private final Provider<Preferences> prefStoreProvider;

  public GameVersionDao_Factory(Provider<Preferences> prefStoreProvider) {
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public GameVersionDao get() {
    return newInstance(prefStoreProvider.get());
  }

  public static GameVersionDao_Factory create(Provider<Preferences> prefStoreProvider) {
    return new GameVersionDao_Factory(prefStoreProvider);
  }

  /**
   * Builds the dao directly for callers that already hold the store.
   */
  public static GameVersionDao newInstance(Preferences prefStore) {
    return new GameVersionDao(prefStore);
  }
}
