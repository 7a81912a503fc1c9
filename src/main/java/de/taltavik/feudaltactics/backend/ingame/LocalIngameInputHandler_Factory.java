/*
 * Supplies LocalIngameInputHandler objects through Dagger's Factory interface: it keeps one
 * provider per constructor argument, and each call to get asks both providers for a value and
 * passes them to newInstance, which calls the handler's constructor.
 */
package de.taltavik.feudaltactics.backend.ingame;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;

import javax.inject.Provider;

/**
 * Builds the LocalIngameInputHandler from the game controller and the auto-saves.
 */
public final class LocalIngameInputHandler_Factory implements Factory<LocalIngameInputHandler> {
  private final Provider<GameController> gameControllerProvider;

  private final Provider<AutoSaveRepository> autoSaveRepoProvider;

  public LocalIngameInputHandler_Factory(Provider<GameController> gameControllerProvider,
      Provider<AutoSaveRepository> autoSaveRepoProvider) {
    this.gameControllerProvider = gameControllerProvider;
    this.autoSaveRepoProvider = autoSaveRepoProvider;
  }

  @Override
  public LocalIngameInputHandler get() {
    // The providers are read here at call time rather than in the constructor, so each get uses
    // whatever the providers return at that moment; the argument order must match the handler's
    // constructor.
    return newInstance(gameControllerProvider.get(), autoSaveRepoProvider.get());
  }

  public static LocalIngameInputHandler_Factory create(
      Provider<GameController> gameControllerProvider,
      Provider<AutoSaveRepository> autoSaveRepoProvider) {
    return new LocalIngameInputHandler_Factory(gameControllerProvider, autoSaveRepoProvider);
  }

  public static LocalIngameInputHandler newInstance(GameController gameController,
      AutoSaveRepository autoSaveRepo) {
    return new LocalIngameInputHandler(gameController, autoSaveRepo);
  }
}
