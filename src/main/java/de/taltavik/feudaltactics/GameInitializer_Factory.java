/*
 * Holds one provider per constructor argument of GameInitializer and builds it on demand. get()
 * asks each provider in argument order and hands the values to newInstance, which calls the
 * constructor; create() is only a static way to build the factory itself.
 */
package de.taltavik.feudaltactics;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.frontend.ScreenNavigationController;
import de.taltavik.feudaltactics.frontend.persistence.GameVersionDao;

import javax.inject.Provider;

/**
 * Builds the GameInitializer, the root of the graph; resolving it builds the navigation controller and all
 * it needs.
 */
public final class GameInitializer_Factory implements Factory<GameInitializer> {
  /**
   * One provider per constructor parameter, left unresolved until get() so nothing is built when
   * the factory is made.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GameVersionDao> gameVersionDaoProvider;

  private final Provider<AutoSaveRepository> autoSaveRepoProvider;

  private final Provider<ScreenNavigationController> screenNavigationControllerProvider;

  private final Provider<String> versionProvider;

  public GameInitializer_Factory(Provider<EventBus> eventBusProvider,
      Provider<GameVersionDao> gameVersionDaoProvider,
      Provider<AutoSaveRepository> autoSaveRepoProvider,
      Provider<ScreenNavigationController> screenNavigationControllerProvider,
      Provider<String> versionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gameVersionDaoProvider = gameVersionDaoProvider;
    this.autoSaveRepoProvider = autoSaveRepoProvider;
    this.screenNavigationControllerProvider = screenNavigationControllerProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public GameInitializer get() {
    // Builds a new GameInitializer on every call; whether its dependencies are shared depends only
    // on what each provider returns.
    return newInstance(eventBusProvider.get(), gameVersionDaoProvider.get(), autoSaveRepoProvider.get(), screenNavigationControllerProvider.get(), versionProvider.get());
  }

  public static GameInitializer_Factory create(Provider<EventBus> eventBusProvider,
      Provider<GameVersionDao> gameVersionDaoProvider,
      Provider<AutoSaveRepository> autoSaveRepoProvider,
      Provider<ScreenNavigationController> screenNavigationControllerProvider,
      Provider<String> versionProvider) {
    return new GameInitializer_Factory(eventBusProvider, gameVersionDaoProvider, autoSaveRepoProvider, screenNavigationControllerProvider, versionProvider);
  }

  /**
   * Lets a caller that already holds all five values build the initializer without providers; the
   * argument order must match the constructor's.
   */
  public static GameInitializer newInstance(EventBus eventBus, GameVersionDao gameVersionDao,
      AutoSaveRepository autoSaveRepo, ScreenNavigationController screenNavigationController,
      String version) {
    return new GameInitializer(eventBus, gameVersionDao, autoSaveRepo, screenNavigationController, version);
  }
}
