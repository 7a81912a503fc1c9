/*
 * Produces EventHandler objects for dependency injection: get() takes one value from each of its
 * three providers and passes them to newInstance, which simply calls the constructor, while
 * create() is the static way to build the factory from those providers.
 */
package de.taltavik.feudaltactics.backend.ingame;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.backend.ingame.botai.BotAi;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;

import javax.inject.Provider;

/**
 * Builds the ingame EventHandler; each get() builds a new handler around the shared controller.
 */
public final class EventHandler_Factory implements Factory<EventHandler> {
  private final Provider<GameController> gameControllerProvider;

  private final Provider<BotAi> botAiProvider;

  private final Provider<AutoSaveRepository> autoSaveRepoProvider;

  public EventHandler_Factory(Provider<GameController> gameControllerProvider,
      Provider<BotAi> botAiProvider, Provider<AutoSaveRepository> autoSaveRepoProvider) {
    this.gameControllerProvider = gameControllerProvider;
    this.botAiProvider = botAiProvider;
    this.autoSaveRepoProvider = autoSaveRepoProvider;
  }

  @Override
  public EventHandler get() {
    // Every call asks all three providers again, so which objects the handlers share depends on
    // the providers' scopes; GameController itself is marked @Singleton.
    return newInstance(gameControllerProvider.get(), botAiProvider.get(), autoSaveRepoProvider.get());
  }

  public static EventHandler_Factory create(Provider<GameController> gameControllerProvider,
      Provider<BotAi> botAiProvider, Provider<AutoSaveRepository> autoSaveRepoProvider) {
    return new EventHandler_Factory(gameControllerProvider, botAiProvider, autoSaveRepoProvider);
  }

  /**
   * Argument order matches the EventHandler constructor exactly: controller, bot AI, then
   * auto-save repository.
   */
  public static EventHandler newInstance(GameController gameController, BotAi botAi,
      AutoSaveRepository autoSaveRepo) {
    return new EventHandler(gameController, botAi, autoSaveRepo);
  }
}
