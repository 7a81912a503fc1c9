/*
 * Produces GameController objects for dependency injection: get() takes one value from each of the
 * four providers and passes them to newInstance, while create() builds the factory from those
 * providers. The factory caches nothing, so each get() call constructs a new controller.
 */
package de.taltavik.feudaltactics.backend.ingame;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.backend.ingame.botai.BotAi;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Builds the GameController from the event bus, the bots' executor, the bot AI and the auto-saves.
 */
public final class GameController_Factory implements Factory<GameController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the executor to which endTurn submits the bots' turns.
   */
  private final Provider<ExecutorService> botAiExecutorProvider;

  private final Provider<BotAi> botAiProvider;

  private final Provider<AutoSaveRepository> autoSaveRepoProvider;

  public GameController_Factory(Provider<EventBus> eventBusProvider,
      Provider<ExecutorService> botAiExecutorProvider, Provider<BotAi> botAiProvider,
      Provider<AutoSaveRepository> autoSaveRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.botAiExecutorProvider = botAiExecutorProvider;
    this.botAiProvider = botAiProvider;
    this.autoSaveRepoProvider = autoSaveRepoProvider;
  }

  @Override
  public GameController get() {
    // Argument order matches the GameController constructor: event bus, executor, bot AI, then
    // auto-save repository.
    return newInstance(eventBusProvider.get(), botAiExecutorProvider.get(), botAiProvider.get(), autoSaveRepoProvider.get());
  }

  public static GameController_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ExecutorService> botAiExecutorProvider, Provider<BotAi> botAiProvider,
      Provider<AutoSaveRepository> autoSaveRepoProvider) {
    return new GameController_Factory(eventBusProvider, botAiExecutorProvider, botAiProvider, autoSaveRepoProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved.
   */
  public static GameController newInstance(EventBus eventBus, ExecutorService botAiExecutor,
      BotAi botAi, AutoSaveRepository autoSaveRepo) {
    return new GameController(eventBus, botAiExecutor, botAi, autoSaveRepo);
  }
}
