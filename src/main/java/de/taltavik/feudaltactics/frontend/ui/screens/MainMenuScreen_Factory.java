/*
 * Creates MainMenuScreen instances from six providers: the game version DAO, a camera, a viewport,
 * the menu stage, a dialog factory and the event bus. The factory only holds the providers. get()
 * resolves each one once and passes the six values through newInstance to the MainMenuScreen
 * constructor, while create() is a static alternative to calling the constructor.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.persistence.GameVersionDao;
import de.taltavik.feudaltactics.frontend.ui.DialogFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;

import javax.inject.Provider;

public final class MainMenuScreen_Factory implements Factory<MainMenuScreen> {
  private final Provider<GameVersionDao> gameVersionDaoProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * The field is typed MenuStage, the same stage type IngameScreen_Factory requests, so the
   * binding for MenuStage decides which stage object this screen receives.
   */
  private final Provider<MenuStage> mainMenuStageProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps references only; no dependency is created until get() is called.
   */
  public MainMenuScreen_Factory(
      Provider<GameVersionDao> gameVersionDaoProvider,
      Provider<OrthographicCamera> cameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<MenuStage> mainMenuStageProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.gameVersionDaoProvider = gameVersionDaoProvider;
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.mainMenuStageProvider = mainMenuStageProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MainMenuScreen get() {
    // The providers run left to right in the order listed. An exception from one means the later
    // ones are not called and no screen is returned. Each call yields a new MainMenuScreen.
    return newInstance(
        gameVersionDaoProvider.get(),
        cameraProvider.get(),
        viewportProvider.get(),
        mainMenuStageProvider.get(),
        dialogFactoryProvider.get(),
        eventBusProvider.get());
  }

  public static MainMenuScreen_Factory create(
      Provider<GameVersionDao> gameVersionDaoProvider,
      Provider<OrthographicCamera> cameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<MenuStage> mainMenuStageProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new MainMenuScreen_Factory(
        gameVersionDaoProvider,
        cameraProvider,
        viewportProvider,
        mainMenuStageProvider,
        dialogFactoryProvider,
        eventBusProvider);
  }

  /**
   * Unlike the in-game screen, this screen takes a single OrthographicCamera, so the camera has
   * only one possible position here. The arguments are forwarded in the order given.
   */
  public static MainMenuScreen newInstance(
      GameVersionDao gameVersionDao,
      OrthographicCamera camera,
      Viewport viewport,
      MenuStage mainMenuStage,
      DialogFactory dialogFactory,
      EventBus eventBus) {
    return new MainMenuScreen(
        gameVersionDao,
        camera,
        viewport,
        mainMenuStage,
        dialogFactory,
        eventBus);
  }
}
