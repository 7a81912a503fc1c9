/*
 * Assembles an IngameScreen from thirteen collaborators, each reached through its own Provider.
 * The constructor and create() only store the providers. Nothing is resolved until get(), which
 * calls each provider once and passes the results to newInstance. newInstance forwards them by
 * position to the IngameScreen constructor, and callers that already hold the objects can call it
 * directly without any providers.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.frontend.input.CombinedInputProcessor;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;
import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.DialogFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.HudStage;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;
import de.taltavik.feudaltactics.frontend.ui.stages.ParameterInputStage;

import javax.inject.Provider;

public final class IngameScreen_Factory implements Factory<IngameScreen> {
  private final Provider<AutoSaveRepository> autoSaveRepoProvider;

  private final Provider<MainPreferencesDao> mainPrefsDaoProvider;

  /**
   * This field and menuCameraProvider share the type Provider<OrthographicCamera>, so only their
   * position tells them apart. Swapping them in any call still compiles but hands the screen the
   * wrong camera for each role.
   */
  private final Provider<OrthographicCamera> ingameCameraProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * The second camera provider sits fifth in every parameter list, after the viewport, and must
   * stay there to line up with the IngameScreen constructor.
   */
  private final Provider<OrthographicCamera> menuCameraProvider;

  private final Provider<MapRenderer> mapRendererProvider;

  private final Provider<DialogFactory> confirmDialogFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CombinedInputProcessor> inputProcessorProvider;

  private final Provider<InputMultiplexer> inputMultiplexerProvider;

  private final Provider<HudStage> hudStageProvider;

  private final Provider<MenuStage> menuStageProvider;

  private final Provider<ParameterInputStage> parameterInputStageProvider;

  /**
   * Only references are kept here; building the factory creates no dependency and calls no
   * provider.
   */
  public IngameScreen_Factory(
      Provider<AutoSaveRepository> autoSaveRepoProvider,
      Provider<MainPreferencesDao> mainPrefsDaoProvider,
      Provider<OrthographicCamera> ingameCameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> menuCameraProvider,
      Provider<MapRenderer> mapRendererProvider,
      Provider<DialogFactory> confirmDialogFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CombinedInputProcessor> inputProcessorProvider,
      Provider<InputMultiplexer> inputMultiplexerProvider,
      Provider<HudStage> hudStageProvider,
      Provider<MenuStage> menuStageProvider,
      Provider<ParameterInputStage> parameterInputStageProvider) {
    this.autoSaveRepoProvider = autoSaveRepoProvider;
    this.mainPrefsDaoProvider = mainPrefsDaoProvider;
    this.ingameCameraProvider = ingameCameraProvider;
    this.viewportProvider = viewportProvider;
    this.menuCameraProvider = menuCameraProvider;
    this.mapRendererProvider = mapRendererProvider;
    this.confirmDialogFactoryProvider = confirmDialogFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.inputProcessorProvider = inputProcessorProvider;
    this.inputMultiplexerProvider = inputMultiplexerProvider;
    this.hudStageProvider = hudStageProvider;
    this.menuStageProvider = menuStageProvider;
    this.parameterInputStageProvider = parameterInputStageProvider;
  }

  @Override
  public IngameScreen get() {
    // Java evaluates arguments left to right, so the providers run in field order, from the
    // auto-save repository to the parameter input stage. If one throws, the later providers are
    // never called and no screen is built. Each call builds a new IngameScreen, but whether its
    // dependencies are shared between calls depends on what the providers return. A null from a
    // provider reaches the constructor unchecked.
    return newInstance(
        autoSaveRepoProvider.get(),
        mainPrefsDaoProvider.get(),
        ingameCameraProvider.get(),
        viewportProvider.get(),
        menuCameraProvider.get(),
        mapRendererProvider.get(),
        confirmDialogFactoryProvider.get(),
        eventBusProvider.get(),
        inputProcessorProvider.get(),
        inputMultiplexerProvider.get(),
        hudStageProvider.get(),
        menuStageProvider.get(),
        parameterInputStageProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static IngameScreen_Factory create(
      Provider<AutoSaveRepository> autoSaveRepoProvider,
      Provider<MainPreferencesDao> mainPrefsDaoProvider,
      Provider<OrthographicCamera> ingameCameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> menuCameraProvider,
      Provider<MapRenderer> mapRendererProvider,
      Provider<DialogFactory> confirmDialogFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CombinedInputProcessor> inputProcessorProvider,
      Provider<InputMultiplexer> inputMultiplexerProvider,
      Provider<HudStage> hudStageProvider,
      Provider<MenuStage> menuStageProvider,
      Provider<ParameterInputStage> parameterInputStageProvider) {
    return new IngameScreen_Factory(
        autoSaveRepoProvider,
        mainPrefsDaoProvider,
        ingameCameraProvider,
        viewportProvider,
        menuCameraProvider,
        mapRendererProvider,
        confirmDialogFactoryProvider,
        eventBusProvider,
        inputProcessorProvider,
        inputMultiplexerProvider,
        hudStageProvider,
        menuStageProvider,
        parameterInputStageProvider);
  }

  /**
   * Builds the screen from objects the caller already has. The argument order must match the
   * IngameScreen constructor exactly, including the two cameras in third and fifth place.
   */
  public static IngameScreen newInstance(
      AutoSaveRepository autoSaveRepo,
      MainPreferencesDao mainPrefsDao,
      OrthographicCamera ingameCamera,
      Viewport viewport,
      OrthographicCamera menuCamera,
      MapRenderer mapRenderer,
      DialogFactory confirmDialogFactory,
      EventBus eventBus,
      CombinedInputProcessor inputProcessor,
      InputMultiplexer inputMultiplexer,
      HudStage hudStage,
      MenuStage menuStage,
      ParameterInputStage parameterInputStage) {
    return new IngameScreen(
        autoSaveRepo,
        mainPrefsDao,
        ingameCamera,
        viewport,
        menuCamera,
        mapRenderer,
        confirmDialogFactory,
        eventBus,
        inputProcessor,
        inputMultiplexer,
        hudStage,
        menuStage,
        parameterInputStage);
  }
}
