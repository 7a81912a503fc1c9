/*
 * Builds the game's object graph with Dagger. The constructor runs initialize(), which links one
 * Provider per binding and passes earlier providers into the factories of later ones. The two
 * interface methods then hand out the game initializer and the bot AI executor from that graph.
 * Most providers are wrapped in DoubleCheck, so each creates its object on the first get() and
 * returns that same object afterwards; the others call their factory again on every get(). Nothing
 * is built when the component is constructed: asking for the GameInitializer builds its
 * dependencies, and theirs in turn.
 */
package de.taltavik.feudaltactics;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.backend.dagger.BackendDaggerModule;
import de.taltavik.feudaltactics.backend.dagger.BackendDaggerModule_ProvideAutoSavePrefStoreFactory;
import de.taltavik.feudaltactics.backend.dagger.BackendDaggerModule_ProvideBotAiExecutorFactory;
import de.taltavik.feudaltactics.backend.dagger.BackendDaggerModule_ProvideEventBusFactory;
import de.taltavik.feudaltactics.backend.editor.EditorController;
import de.taltavik.feudaltactics.backend.editor.EditorController_Factory;
import de.taltavik.feudaltactics.backend.editor.EditorInputHandler;
import de.taltavik.feudaltactics.backend.editor.EditorInputHandler_Factory;
import de.taltavik.feudaltactics.backend.ingame.EventHandler;
import de.taltavik.feudaltactics.backend.ingame.EventHandler_Factory;
import de.taltavik.feudaltactics.backend.ingame.GameController;
import de.taltavik.feudaltactics.backend.ingame.GameController_Factory;
import de.taltavik.feudaltactics.backend.ingame.LocalIngameInputHandler;
import de.taltavik.feudaltactics.backend.ingame.LocalIngameInputHandler_Factory;
import de.taltavik.feudaltactics.backend.ingame.botai.BotAi;
import de.taltavik.feudaltactics.backend.ingame.botai.BotAi_Factory;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository_Factory;
import de.taltavik.feudaltactics.frontend.ScreenNavigationController;
import de.taltavik.feudaltactics.frontend.ScreenNavigationController_Factory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideAboutScreenFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideAboutSlideStageFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideChangelogScreenFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideChangelogSlideStageFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideChangelogTextFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideDependencyLicensesScreenFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideDependencyLicensesStageFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideDependencyLicensesTextFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideEnableDeepWaterRenderingPropertyFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideGameConfigFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideGamePrefsPrefStoreFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideGameVersionPrefStoreFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideIngameCameraFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideIngameMapRendererFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideInputMultiplexerFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideMainMenuStageFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideMainMenuWithVersionFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideMenuBgCameraFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideMenuCameraFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideMenuMapRendererFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideMenuViewportFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideNewGamePrefsPrefStoreFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvidePreferencesPrefixPropertyFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideShapeRendererFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideSkinFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideSplashScreenStageFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideSpriteBatchFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideTextureAtlasFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideTutorialScreenFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideTutorialSlideStageFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideTutorialSlidesFactory;
import de.taltavik.feudaltactics.frontend.dagger.FrontendDaggerModule_ProvideVersionPropertyFactory;
import de.taltavik.feudaltactics.frontend.input.CombinedInputProcessor;
import de.taltavik.feudaltactics.frontend.input.CombinedInputProcessor_Factory;
import de.taltavik.feudaltactics.frontend.persistence.GameVersionDao;
import de.taltavik.feudaltactics.frontend.persistence.GameVersionDao_Factory;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao_Factory;
import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferencesDao;
import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferencesDao_Factory;
import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.DialogFactory;
import de.taltavik.feudaltactics.frontend.ui.DialogFactory_Factory;
import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreenEventHandler;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreenEventHandler_Factory;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen_Factory;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen_Factory;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreenEventHandler;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreenEventHandler_Factory;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreen_Factory;
import de.taltavik.feudaltactics.frontend.ui.screens.SplashScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.SplashScreen_Factory;
import de.taltavik.feudaltactics.frontend.ui.stages.HudStage;
import de.taltavik.feudaltactics.frontend.ui.stages.HudStage_Factory;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;
import de.taltavik.feudaltactics.frontend.ui.stages.ParameterInputStage;
import de.taltavik.feudaltactics.frontend.ui.stages.ParameterInputStage_Factory;
import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.AboutSlideFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.AboutSlideFactory_Factory;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.PreferencesSlide;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.PreferencesSlide_Factory;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.PreferencesStage;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.PreferencesStage_Factory;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.Slide;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.TutorialSlideFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.TutorialSlideFactory_Factory;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuScreen_Factory;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuStage;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuStage_Factory;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Holds one Provider per binding. Together they form a dependency graph in which singletons such
 * as the EventBus, menu camera, menu viewport, skin and texture atlas are shared by many screens
 * and stages. Instances are only obtainable through getGameInitializer and getBotAiExecutor.
 */
public final class DaggerFeudalTacticsComponent implements FeudalTacticsComponent {
  /**
   * The EventBus singleton. It is injected into most controllers, screens, stages and the game
   * initializer, so they all publish and subscribe on one bus.
   */
  private Provider<EventBus> provideEventBusProvider;

  private Provider<Properties> provideGameConfigProvider;

  private Provider<Preferences> provideAutoSavePrefStoreProvider;

  private Provider<String> providePreferencesPrefixPropertyProvider;

  private Provider<Preferences> provideGameVersionPrefStoreProvider;

  /**
   * Wraps the game-version preference store. The main menu screen and the game initializer receive
   * the same instance.
   */
  private Provider<GameVersionDao> gameVersionDaoProvider;

  /**
   * One shared auto-save repository. The game controller, the local input handler, the ingame
   * screen, the backend event handler and the initializer all read and write through it.
   */
  private Provider<AutoSaveRepository> autoSaveRepositoryProvider;

  /**
   * The bot AI executor, held in a DoubleCheck. The instance returned by getBotAiExecutor is the
   * same one GameController was built with.
   */
  private Provider<ExecutorService> provideBotAiExecutorProvider;

  private Provider<Preferences> provideGamePrefsPrefStoreProvider;

  private Provider<MainPreferencesDao> mainPreferencesDaoProvider;

  private Provider<BotAi> botAiProvider;

  private Provider<GameController> gameControllerProvider;

  private Provider<LocalIngameInputHandler> localIngameInputHandlerProvider;

  private Provider<EditorController> editorControllerProvider;

  private Provider<EditorInputHandler> editorInputHandlerProvider;

  private Provider<Viewport> provideMenuViewportProvider;

  private Provider<OrthographicCamera> provideMenuCameraProvider;

  private Provider<OrthographicCamera> provideMenuBgCameraProvider;

  private Provider<TextureAtlas> provideTextureAtlasProvider;

  private Provider<MapRenderer> provideMenuMapRendererProvider;

  private Provider<Skin> provideSkinProvider;

  private Provider<String> provideVersionPropertyProvider;

  private Provider<Preferences> provideNewGamePrefsPrefStoreProvider;

  private Provider<NewGamePreferencesDao> newGamePreferencesDaoProvider;

  /**
   * A scoped main-menu stage built with the new-game preferences DAO. It is distinct from
   * provideMainMenuStageProvider, which is unscoped and built without that DAO.
   */
  private Provider<MenuStage> provideMainMenuWithVersionProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<MainMenuScreen> mainMenuScreenProvider;

  private Provider<ResizableResettableStage> provideSplashScreenStageProvider;

  private Provider<SplashScreen> splashScreenProvider;

  private Provider<OrthographicCamera> provideIngameCameraProvider;

  private Provider<Boolean> provideEnableDeepWaterRenderingPropertyProvider;

  private Provider<MapRenderer> provideIngameMapRendererProvider;

  private Provider<CombinedInputProcessor> combinedInputProcessorProvider;

  private Provider<HudStage> hudStageProvider;

  private Provider<MenuStage> provideMainMenuStageProvider;

  private Provider<ParameterInputStage> parameterInputStageProvider;

  private Provider<IngameScreen> ingameScreenProvider;

  private Provider<List<Slide>> provideTutorialSlidesProvider;

  private Provider<TutorialSlideFactory> tutorialSlideFactoryProvider;

  private Provider<SlideStage> provideTutorialSlideStageProvider;

  private Provider<GameScreen> provideTutorialScreenProvider;

  private Provider<AboutSlideFactory> aboutSlideFactoryProvider;

  private Provider<SlideStage> provideAboutSlideStageProvider;

  private Provider<GameScreen> provideAboutScreenProvider;

  private Provider<PreferencesSlide> preferencesSlideProvider;

  private Provider<PreferencesStage> preferencesStageProvider;

  private Provider<PreferencesScreen> preferencesScreenProvider;

  private Provider<InformationMenuStage> provideInformationMenuStageProvider;

  private Provider<GameScreen> provideInformationMenuScreenProvider;

  private Provider<String> provideDependencyLicensesTextProvider;

  private Provider<SlideStage> provideDependencyLicensesStageProvider;

  private Provider<GameScreen> provideDependencyLicensesScreenProvider;

  private Provider<String> provideChangelogTextProvider;

  private Provider<SlideStage> provideChangelogSlideStageProvider;

  private Provider<GameScreen> provideChangelogScreenProvider;

  private Provider<EventHandler> eventHandlerProvider;

  /**
   * Three bindings share the simple name EventHandler, so the second and third are named with
   * their full package.
   */
  private Provider<de.taltavik.feudaltactics.backend.editor.EventHandler> eventHandlerProvider2;

  private Provider<de.taltavik.feudaltactics.frontend.renderer.EventHandler> eventHandlerProvider3;

  private Provider<IngameScreenEventHandler> ingameScreenEventHandlerProvider;

  private Provider<PreferencesScreenEventHandler> preferencesScreenEventHandlerProvider;

  private Provider<ScreenNavigationController> screenNavigationControllerProvider;

  private Provider<GameInitializer> gameInitializerProvider;

  /**
   * The constructor is private, so instances come only from Builder.build() or create(). All
   * providers are assigned here, before either getter can run.
   */
  private DaggerFeudalTacticsComponent() {

    initialize();
  }

  /**
   * The Builder accepts module instances but ignores them. build() has the same effect as
   * create().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static FeudalTacticsComponent create() {
    return new Builder().build();
  }

  /**
   * The unchecked warning is suppressed for the raw Provider cast used for the information menu
   * screen. The statement order below matters: each factory receives the current value of the
   * provider fields passed to it, so a provider must be assigned before any factory that takes it.
   * Otherwise the factory would capture null and fail when it first resolves that dependency.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck.provider memoizes the factory. The first get() builds the EventBus under
    // double-checked locking, and later calls return that same object from any thread.
    this.provideEventBusProvider =
        DoubleCheck.provider(BackendDaggerModule_ProvideEventBusFactory.create());
    // The game configuration Properties singleton. The preferences prefix, the version string and
    // the deep-water rendering flag are all derived from it.
    this.provideGameConfigProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideGameConfigFactory.create());
    // The prefix is created ahead of the three preference stores below because their factories
    // receive this field at creation time. Reordering it after them would pass null.
    this.providePreferencesPrefixPropertyProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvidePreferencesPrefixPropertyFactory.create(
                provideGameConfigProvider));
    // The auto-save, game-version, game-prefs and new-game-prefs stores all take the same prefix
    // provider. Each store is a separate memoized Preferences object.
    this.provideAutoSavePrefStoreProvider =
        DoubleCheck.provider(
            BackendDaggerModule_ProvideAutoSavePrefStoreFactory.create(
                providePreferencesPrefixPropertyProvider));
    this.provideGameVersionPrefStoreProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideGameVersionPrefStoreFactory.create(
                providePreferencesPrefixPropertyProvider));
    // Depends on the version store assigned just above. Swapping these two statements would hand
    // the DAO factory a null provider.
    this.gameVersionDaoProvider =
        DoubleCheck.provider(
            GameVersionDao_Factory.create(provideGameVersionPrefStoreProvider));
    this.autoSaveRepositoryProvider =
        DoubleCheck.provider(AutoSaveRepository_Factory.create(provideAutoSavePrefStoreProvider));
    // The executor factory takes no inputs, so its position only has to come before GameController
    // and before getBotAiExecutor is used.
    this.provideBotAiExecutorProvider =
        DoubleCheck.provider(BackendDaggerModule_ProvideBotAiExecutorFactory.create());
    this.provideGamePrefsPrefStoreProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideGamePrefsPrefStoreFactory.create(
                providePreferencesPrefixPropertyProvider));
    this.mainPreferencesDaoProvider =
        DoubleCheck.provider(
            MainPreferencesDao_Factory.create(provideGamePrefsPrefStoreProvider));
    // BotAi needs the EventBus and the main preferences DAO, so both are assigned earlier.
    this.botAiProvider =
        DoubleCheck.provider(
            BotAi_Factory.create(provideEventBusProvider, mainPreferencesDaoProvider));
    // GameController receives the shared executor, BotAi and auto-save repository. Because all of
    // these are memoized, the controller and the event handlers below work on the same BotAi and
    // repository instances.
    this.gameControllerProvider =
        DoubleCheck.provider(
            GameController_Factory.create(
                provideEventBusProvider,
                provideBotAiExecutorProvider,
                botAiProvider,
                autoSaveRepositoryProvider));
    // Input handler for local ingame play, sharing the singleton controller and repository. It is
    // handed to the navigation controller later.
    this.localIngameInputHandlerProvider =
        DoubleCheck.provider(
            LocalIngameInputHandler_Factory.create(
                gameControllerProvider, autoSaveRepositoryProvider));
    // The editor controller and its input handler are a pair wired only to the EventBus. The
    // editor EventHandler and the navigation controller share the single editor controller.
    this.editorControllerProvider =
        DoubleCheck.provider(EditorController_Factory.create(provideEventBusProvider));
    this.editorInputHandlerProvider =
        DoubleCheck.provider(EditorInputHandler_Factory.create(editorControllerProvider));
    // The menu camera is assigned before the viewport, although its field is declared after it,
    // because the viewport factory receives this provider when created.
    this.provideMenuCameraProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideMenuCameraFactory.create());
    // One menu viewport serves the menus, the HUD, the parameter input, the slide stages and the
    // ingame screen.
    this.provideMenuViewportProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideMenuViewportFactory.create(provideMenuCameraProvider));
    // A separate background camera. It drives the menu map renderer and is passed to menu and
    // slide stages, distinct from the menu camera.
    this.provideMenuBgCameraProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideMenuBgCameraFactory.create());
    this.provideTextureAtlasProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideTextureAtlasFactory.create());
    // The shape renderer and sprite batch factories are passed unwrapped, so this renderer's
    // factory calls their provide methods rather than sharing a memoized instance. The ingame
    // renderer below does the same.
    this.provideMenuMapRendererProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideMenuMapRendererFactory.create(
                provideMenuBgCameraProvider,
                provideTextureAtlasProvider,
                FrontendDaggerModule_ProvideShapeRendererFactory.create(),
                FrontendDaggerModule_ProvideSpriteBatchFactory.create()));
    // The single skin used by every stage, dialog and slide factory below.
    this.provideSkinProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideSkinFactory.create());
    // The version string comes from the game config. It feeds the main menu, the about slides, the
    // information menu and the game initializer.
    this.provideVersionPropertyProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideVersionPropertyFactory.create(provideGameConfigProvider));
    this.provideNewGamePrefsPrefStoreProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideNewGamePrefsPrefStoreFactory.create(
                providePreferencesPrefixPropertyProvider));
    this.newGamePreferencesDaoProvider =
        DoubleCheck.provider(
            NewGamePreferencesDao_Factory.create(provideNewGamePrefsPrefStoreProvider));
    // Needs the EventBus, the menu viewport and cameras, the menu renderer, the skin, the version
    // and the new-game DAO. All of these must already be assigned, which is why this statement
    // comes after them.
    this.provideMainMenuWithVersionProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideMainMenuWithVersionFactory.create(
                provideEventBusProvider,
                provideMenuViewportProvider,
                provideMenuBgCameraProvider,
                provideMenuMapRendererProvider,
                provideSkinProvider,
                provideVersionPropertyProvider,
                newGamePreferencesDaoProvider));
    // Not wrapped in DoubleCheck, so every get() yields a fresh DialogFactory. Only the skin
    // behind it is shared.
    this.dialogFactoryProvider = DialogFactory_Factory.create(provideSkinProvider);
    // The main menu screen singleton. The splash stage and the navigation controller later receive
    // this same memoized provider.
    this.mainMenuScreenProvider =
        DoubleCheck.provider(
            MainMenuScreen_Factory.create(
                gameVersionDaoProvider,
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                provideMainMenuWithVersionProvider,
                dialogFactoryProvider,
                provideEventBusProvider));
    // The splash stage receives the main menu screen provider, so it must be assigned after
    // mainMenuScreenProvider.
    this.provideSplashScreenStageProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideSplashScreenStageFactory.create(
                provideMenuViewportProvider,
                provideMenuBgCameraProvider,
                mainMenuScreenProvider,
                provideMenuMapRendererProvider,
                provideSkinProvider));
    // The splash screen uses the menu camera and viewport plus the splash stage assigned just
    // above.
    this.splashScreenProvider =
        DoubleCheck.provider(
            SplashScreen_Factory.create(
                provideEventBusProvider,
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                provideSplashScreenStageProvider));
    // A separate camera for the ingame map. It is shared by the ingame renderer, the combined
    // input processor and the ingame screen.
    this.provideIngameCameraProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideIngameCameraFactory.create());
    // Boolean flag read from the game config. It is passed only to the ingame map renderer, not to
    // the menu renderer.
    this.provideEnableDeepWaterRenderingPropertyProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideEnableDeepWaterRenderingPropertyFactory.create(
                provideGameConfigProvider));
    // Unlike the menu renderer, this one uses the ingame camera and also takes the deep-water
    // flag.
    this.provideIngameMapRendererProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideIngameMapRendererFactory.create(
                provideIngameCameraProvider,
                provideTextureAtlasProvider,
                FrontendDaggerModule_ProvideShapeRendererFactory.create(),
                FrontendDaggerModule_ProvideSpriteBatchFactory.create(),
                provideEnableDeepWaterRenderingPropertyProvider));
    // The unscoped bindings that follow are built only when their consumer is: the input
    // processor, the HUD, the main menu stage and the parameter input stage. Since IngameScreen is
    // memoized, they are effectively built once unless something else asks for them.
    this.combinedInputProcessorProvider =
        CombinedInputProcessor_Factory.create(provideEventBusProvider, provideIngameCameraProvider);
    this.hudStageProvider =
        HudStage_Factory.create(
            provideEventBusProvider,
            provideMenuViewportProvider,
            provideTextureAtlasProvider,
            provideSkinProvider);
    // This second MenuStage binding differs from provideMainMenuWithVersionProvider: it has no
    // new-game DAO and no DoubleCheck. The ingame screen uses this one, while the main menu screen
    // uses the scoped one.
    this.provideMainMenuStageProvider =
        FrontendDaggerModule_ProvideMainMenuStageFactory.create(
            provideEventBusProvider,
            provideMenuViewportProvider,
            provideMenuBgCameraProvider,
            provideMenuMapRendererProvider,
            provideSkinProvider,
            provideVersionPropertyProvider);
    this.parameterInputStageProvider =
        ParameterInputStage_Factory.create(
            provideEventBusProvider,
            newGamePreferencesDaoProvider,
            provideMenuViewportProvider,
            provideTextureAtlasProvider,
            provideSkinProvider);
    // The widest consumer in the graph. It must come after every provider it lists, including the
    // ingame renderer, dialogs, HUD and both stages. The input multiplexer factory is passed
    // unwrapped.
    this.ingameScreenProvider =
        DoubleCheck.provider(
            IngameScreen_Factory.create(
                autoSaveRepositoryProvider,
                mainPreferencesDaoProvider,
                provideIngameCameraProvider,
                provideMenuViewportProvider,
                provideMenuCameraProvider,
                provideIngameMapRendererProvider,
                dialogFactoryProvider,
                provideEventBusProvider,
                combinedInputProcessorProvider,
                FrontendDaggerModule_ProvideInputMultiplexerFactory.create(),
                hudStageProvider,
                provideMainMenuStageProvider,
                parameterInputStageProvider));
    // The slide factory is memoized, but the slide list built from it is not. Each get() on the
    // list provider asks the module for a new list from the same factory.
    this.tutorialSlideFactoryProvider =
        DoubleCheck.provider(TutorialSlideFactory_Factory.create(provideSkinProvider));
    this.provideTutorialSlidesProvider =
        FrontendDaggerModule_ProvideTutorialSlidesFactory.create(tutorialSlideFactoryProvider);
    // The tutorial slide stage is built after its slide list provider. The screen that wraps it
    // follows.
    this.provideTutorialSlideStageProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideTutorialSlideStageFactory.create(
                provideEventBusProvider,
                provideMenuViewportProvider,
                provideTutorialSlidesProvider,
                provideMenuBgCameraProvider,
                provideSkinProvider));
    this.provideTutorialScreenProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideTutorialScreenFactory.create(
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                provideTutorialSlideStageProvider));
    // About slides need both the version string and the skin, so this comes after both.
    this.aboutSlideFactoryProvider =
        DoubleCheck.provider(
            AboutSlideFactory_Factory.create(provideVersionPropertyProvider, provideSkinProvider));
    this.provideAboutSlideStageProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideAboutSlideStageFactory.create(
                provideEventBusProvider,
                provideMenuViewportProvider,
                aboutSlideFactoryProvider,
                provideMenuBgCameraProvider,
                provideSkinProvider));
    this.provideAboutScreenProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideAboutScreenFactory.create(
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                provideAboutSlideStageProvider));
    // The preferences slide, stage and screen are chained in that order, and all three are
    // memoized.
    this.preferencesSlideProvider =
        DoubleCheck.provider(PreferencesSlide_Factory.create(provideSkinProvider));
    // The preferences stage combines the slide with the main preferences DAO, the same DAO that
    // BotAi and the ingame screen read.
    this.preferencesStageProvider =
        DoubleCheck.provider(
            PreferencesStage_Factory.create(
                provideEventBusProvider,
                preferencesSlideProvider,
                mainPreferencesDaoProvider,
                provideMenuViewportProvider,
                provideMenuCameraProvider,
                provideSkinProvider));
    this.preferencesScreenProvider =
        DoubleCheck.provider(
            PreferencesScreen_Factory.create(
                mainPreferencesDaoProvider,
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                preferencesStageProvider));
    // The information menu stage takes the same inputs as the scoped main menu except the new-game
    // DAO.
    this.provideInformationMenuStageProvider =
        DoubleCheck.provider(
            InformationMenuStage_Factory.create(
                provideEventBusProvider,
                provideMenuViewportProvider,
                provideMenuBgCameraProvider,
                provideMenuMapRendererProvider,
                provideSkinProvider,
                provideVersionPropertyProvider));
    // The raw Provider cast lets the screen provider be stored in the GameScreen-typed field. This
    // relies on the suppressed unchecked warning on initialize().
    this.provideInformationMenuScreenProvider =
        (Provider) DoubleCheck.provider(
            InformationMenuScreen_Factory.create(
                provideEventBusProvider,
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                provideInformationMenuStageProvider));
    // The licence and changelog texts are separate memoized strings. Each is passed into a slide
    // stage of the same shape as the tutorial and about stages.
    this.provideDependencyLicensesTextProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideDependencyLicensesTextFactory.create());
    this.provideDependencyLicensesStageProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideDependencyLicensesStageFactory.create(
                provideEventBusProvider,
                provideMenuViewportProvider,
                provideDependencyLicensesTextProvider,
                provideMenuBgCameraProvider,
                provideSkinProvider));
    this.provideDependencyLicensesScreenProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideDependencyLicensesScreenFactory.create(
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                provideDependencyLicensesStageProvider));
    this.provideChangelogTextProvider =
        DoubleCheck.provider(FrontendDaggerModule_ProvideChangelogTextFactory.create());
    this.provideChangelogSlideStageProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideChangelogSlideStageFactory.create(
                provideEventBusProvider,
                provideMenuViewportProvider,
                provideChangelogTextProvider,
                provideMenuBgCameraProvider,
                provideSkinProvider));
    // The changelog screen is the last screen built. It must precede the navigation controller,
    // which takes every screen provider.
    this.provideChangelogScreenProvider =
        DoubleCheck.provider(
            FrontendDaggerModule_ProvideChangelogScreenFactory.create(
                provideMenuCameraProvider,
                provideMenuViewportProvider,
                provideChangelogSlideStageProvider));
    // Unscoped backend event handler built from the memoized controller, BotAi and repository. A
    // new handler object per get() still acts on the same shared state.
    this.eventHandlerProvider =
        EventHandler_Factory.create(
            gameControllerProvider, botAiProvider, autoSaveRepositoryProvider);
    // The editor-package EventHandler, unscoped, wrapping the single editor controller.
    this.eventHandlerProvider2 = 
        de.taltavik.feudaltactics.backend.editor.EventHandler_Factory.create(
            editorControllerProvider);
    // The renderer-package EventHandler takes the ingame renderer and the memoized ingame screen,
    // so both must already be assigned.
    this.eventHandlerProvider3 = 
        de.taltavik.feudaltactics.frontend.renderer.EventHandler_Factory.create(
            provideIngameMapRendererProvider, ingameScreenProvider);
    // The two screen event handlers are unscoped but wrap the single ingame and preferences
    // screens respectively.
    this.ingameScreenEventHandlerProvider =
        IngameScreenEventHandler_Factory.create(ingameScreenProvider);
    this.preferencesScreenEventHandlerProvider =
        PreferencesScreenEventHandler_Factory.create(preferencesScreenProvider);
    // The navigation controller gathers both input handlers, every screen provider and all five
    // event handlers. It therefore comes after all of them; assigning it earlier would pass null
    // fields to its factory.
    this.screenNavigationControllerProvider =
        DoubleCheck.provider(
            ScreenNavigationController_Factory.create(
                provideEventBusProvider,
                localIngameInputHandlerProvider,
                editorInputHandlerProvider,
                splashScreenProvider,
                ingameScreenProvider,
                mainMenuScreenProvider,
                provideTutorialScreenProvider,
                provideAboutScreenProvider,
                preferencesScreenProvider,
                provideInformationMenuScreenProvider,
                provideDependencyLicensesScreenProvider,
                provideChangelogScreenProvider,
                eventHandlerProvider,
                eventHandlerProvider2,
                eventHandlerProvider3,
                ingameScreenEventHandlerProvider,
                preferencesScreenEventHandlerProvider));
    // Assigned last because it depends on the navigation controller. It is the root that
    // getGameInitializer resolves.
    this.gameInitializerProvider =
        DoubleCheck.provider(
            GameInitializer_Factory.create(
                provideEventBusProvider,
                gameVersionDaoProvider,
                autoSaveRepositoryProvider,
                screenNavigationControllerProvider,
                provideVersionPropertyProvider));
  }

  @Override
  public GameInitializer getGameInitializer() {
    // The first call builds the initializer and, through the memoized providers, the navigation
    // controller, screens and backend it depends on. Later calls return the same initializer.
    return gameInitializerProvider.get();
  }

  @Override
  public ExecutorService getBotAiExecutor() {
    // Returns the memoized executor, the same object GameController uses, so a caller acts on the
    // game's actual bot thread pool.
    return provideBotAiExecutorProvider.get();
  }

  /**
   * Its only useful method is build(). The module setters accept an argument but keep nothing.
   */
  public static final class Builder {
    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder backendDaggerModule(BackendDaggerModule backendDaggerModule) {
      // A null module still throws NullPointerException here, even though a non-null one is
      // discarded.
      Preconditions.checkNotNull(backendDaggerModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder frontendDaggerModule(FrontendDaggerModule frontendDaggerModule) {
      Preconditions.checkNotNull(frontendDaggerModule);
      return this;
    }

    /**
     * Each call creates a new component with its own set of singletons. Objects from two
     * components are never shared.
     */
    public FeudalTacticsComponent build() {
      return new DaggerFeudalTacticsComponent();
    }
  }
}
