/*
 * Builds and wires the game's object graph with Dagger. A builder collects three outside objects
 * (platform sharing, screen insets and the game instance), and build() hands them to a component
 * whose constructor fills one Provider field per dependency in four initialization steps. Most
 * providers are wrapped in DoubleCheck, so each object is built on its first request and the same
 * instance is returned afterwards; a few are left uncached and produce a new object per request.
 * Wiring the providers constructs nothing: objects come into being only when getGameInitializer or
 * getGameCrasher is called and pulls its dependencies through the chain. One EventBus, one Skin,
 * one TextureAtlas and one set of Preferences stores are shared by every consumer that receives
 * them here.
 */
package de.taltavik.feudaltactics.dagger;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.taltavik.feudaltactics.DataMigrator;
import de.taltavik.feudaltactics.DataMigrator_Factory;
import de.taltavik.feudaltactics.FeudalTactics;
import de.taltavik.feudaltactics.GameInitializer;
import de.taltavik.feudaltactics.GameInitializer_Factory;
import de.taltavik.feudaltactics.ScreenNavigationController;
import de.taltavik.feudaltactics.ScreenNavigationController_Factory;
import de.taltavik.feudaltactics.editor.EditorController;
import de.taltavik.feudaltactics.editor.EditorController_Factory;
import de.taltavik.feudaltactics.editor.EditorInputHandler;
import de.taltavik.feudaltactics.editor.EditorInputHandler_Factory;
import de.taltavik.feudaltactics.editor.EventHandler;
import de.taltavik.feudaltactics.editor.EventHandler_Factory;
import de.taltavik.feudaltactics.ingame.AutoSaveRepository;
import de.taltavik.feudaltactics.ingame.AutoSaveRepository_Factory;
import de.taltavik.feudaltactics.ingame.IngameRendererEventHandler;
import de.taltavik.feudaltactics.ingame.IngameRendererEventHandler_Factory;
import de.taltavik.feudaltactics.ingame.LocalIngameInputHandler;
import de.taltavik.feudaltactics.ingame.LocalIngameInputHandler_Factory;
import de.taltavik.feudaltactics.ingame.NewGamePreferencesDao;
import de.taltavik.feudaltactics.ingame.NewGamePreferencesDao_Factory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideBoaAiFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideBotAiExecutorFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideFullAutoSavePrefStoreFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideGameControllerFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideIncrementalAutoSavePrefStoreFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideIngameCameraFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideIngameMapRendererFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideNewGamePrefsPrefStoreFactory;
import de.taltavik.feudaltactics.ingame.dagger.IngameDaggerModule_ProvideScenarioGameStateLoaderFactory;
import de.taltavik.feudaltactics.ingame.ui.EditorHudStage;
import de.taltavik.feudaltactics.ingame.ui.EditorHudStage_Factory;
import de.taltavik.feudaltactics.ingame.ui.EditorScreen;
import de.taltavik.feudaltactics.ingame.ui.EditorScreen_Factory;
import de.taltavik.feudaltactics.ingame.ui.IngameHudStage;
import de.taltavik.feudaltactics.ingame.ui.IngameHudStage_Factory;
import de.taltavik.feudaltactics.ingame.ui.IngameMenuStage;
import de.taltavik.feudaltactics.ingame.ui.IngameMenuStage_Factory;
import de.taltavik.feudaltactics.ingame.ui.IngameScreen;
import de.taltavik.feudaltactics.ingame.ui.IngameScreenDialogHelper;
import de.taltavik.feudaltactics.ingame.ui.IngameScreenDialogHelper_Factory;
import de.taltavik.feudaltactics.ingame.ui.IngameScreenEventHandler;
import de.taltavik.feudaltactics.ingame.ui.IngameScreenEventHandler_Factory;
import de.taltavik.feudaltactics.ingame.ui.IngameScreen_Factory;
import de.taltavik.feudaltactics.ingame.ui.ParameterInputStage;
import de.taltavik.feudaltactics.ingame.ui.ParameterInputStage_Factory;
import de.taltavik.feudaltactics.ingame.ui.TutorialDialogFactory;
import de.taltavik.feudaltactics.ingame.ui.TutorialDialogFactory_Factory;
import de.taltavik.feudaltactics.input.CombinedInputProcessor;
import de.taltavik.feudaltactics.input.CombinedInputProcessor_Factory;
import de.taltavik.feudaltactics.input.FeudalTacticsGestureDetector;
import de.taltavik.feudaltactics.input.FeudalTacticsGestureDetector_Factory;
import de.taltavik.feudaltactics.lib.gamestate.InputValidationHelper;
import de.taltavik.feudaltactics.lib.gamestate.InputValidationHelper_Factory;
import de.taltavik.feudaltactics.lib.gamestate.ScenarioGameStateLoader;
import de.taltavik.feudaltactics.lib.ingame.GameController;
import de.taltavik.feudaltactics.lib.ingame.GameControllerEventHandler;
import de.taltavik.feudaltactics.lib.ingame.GameControllerEventHandler_Factory;
import de.taltavik.feudaltactics.lib.ingame.botai.BotAi;
import de.taltavik.feudaltactics.menu.about.dagger.AboutDaggerModule_ProvideAboutScreenFactory;
import de.taltavik.feudaltactics.menu.about.dagger.AboutDaggerModule_ProvideAboutSlideStageFactory;
import de.taltavik.feudaltactics.menu.about.ui.AboutSlideFactory;
import de.taltavik.feudaltactics.menu.about.ui.AboutSlideFactory_Factory;
import de.taltavik.feudaltactics.menu.changelog.GameVersionDao;
import de.taltavik.feudaltactics.menu.changelog.GameVersionDao_Factory;
import de.taltavik.feudaltactics.menu.changelog.dagger.ChangelogDaggerModule_ProvideChangelogScreenFactory;
import de.taltavik.feudaltactics.menu.changelog.dagger.ChangelogDaggerModule_ProvideChangelogSlideStageFactory;
import de.taltavik.feudaltactics.menu.changelog.dagger.ChangelogDaggerModule_ProvideChangelogTextFactory;
import de.taltavik.feudaltactics.menu.changelog.dagger.ChangelogDaggerModule_ProvideGameVersionPrefStoreFactory;
import de.taltavik.feudaltactics.menu.common.dagger.MenuDaggerModule_ProvideMenuBgCameraFactory;
import de.taltavik.feudaltactics.menu.common.dagger.MenuDaggerModule_ProvideMenuCameraFactory;
import de.taltavik.feudaltactics.menu.common.dagger.MenuDaggerModule_ProvideMenuMapRendererFactory;
import de.taltavik.feudaltactics.menu.common.dagger.MenuDaggerModule_ProvideMenuViewportFactory;
import de.taltavik.feudaltactics.menu.common.ui.DialogFactory;
import de.taltavik.feudaltactics.menu.common.ui.DialogFactory_Factory;
import de.taltavik.feudaltactics.menu.common.ui.GameScreen;
import de.taltavik.feudaltactics.menu.common.ui.SlideStage;
import de.taltavik.feudaltactics.menu.crashreporting.CrashReportDao;
import de.taltavik.feudaltactics.menu.crashreporting.CrashReportDao_Factory;
import de.taltavik.feudaltactics.menu.crashreporting.GameCrasher;
import de.taltavik.feudaltactics.menu.crashreporting.GameCrasher_Factory;
import de.taltavik.feudaltactics.menu.crashreporting.dagger.CrashReportingDaggerModule_ProvideCrashReportPrefStoreFactory;
import de.taltavik.feudaltactics.menu.crashreporting.ui.CrashReportScreen;
import de.taltavik.feudaltactics.menu.crashreporting.ui.CrashReportScreen_Factory;
import de.taltavik.feudaltactics.menu.crashreporting.ui.CrashReportSlide;
import de.taltavik.feudaltactics.menu.crashreporting.ui.CrashReportSlide_Factory;
import de.taltavik.feudaltactics.menu.crashreporting.ui.CrashReportStage;
import de.taltavik.feudaltactics.menu.crashreporting.ui.CrashReportStage_Factory;
import de.taltavik.feudaltactics.menu.information.dagger.InformationMenuDaggerModule_ProvideDependencyLicensesFactory;
import de.taltavik.feudaltactics.menu.information.ui.DependencyDetailsSlide;
import de.taltavik.feudaltactics.menu.information.ui.DependencyDetailsSlide_Factory;
import de.taltavik.feudaltactics.menu.information.ui.DependencyDetailsStage;
import de.taltavik.feudaltactics.menu.information.ui.DependencyDetailsStage_Factory;
import de.taltavik.feudaltactics.menu.information.ui.DependencyLicensesScreen;
import de.taltavik.feudaltactics.menu.information.ui.DependencyLicensesScreen_Factory;
import de.taltavik.feudaltactics.menu.information.ui.DependencyLicensesStage;
import de.taltavik.feudaltactics.menu.information.ui.DependencyLicensesStage_Factory;
import de.taltavik.feudaltactics.menu.information.ui.DependencyListSlide;
import de.taltavik.feudaltactics.menu.information.ui.DependencyListSlide_Factory;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage1Screen;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage1Screen_Factory;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage1Stage;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage1Stage_Factory;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage2Screen;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage2Screen_Factory;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage2Stage;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuPage2Stage_Factory;
import de.taltavik.feudaltactics.menu.mainmenu.ui.MainMenuScreen;
import de.taltavik.feudaltactics.menu.mainmenu.ui.MainMenuScreen_Factory;
import de.taltavik.feudaltactics.menu.mainmenu.ui.MainMenuStage;
import de.taltavik.feudaltactics.menu.mainmenu.ui.MainMenuStage_Factory;
import de.taltavik.feudaltactics.menu.preferences.MainPreferencesDao;
import de.taltavik.feudaltactics.menu.preferences.MainPreferencesDao_Factory;
import de.taltavik.feudaltactics.menu.preferences.NagPreferencesDao;
import de.taltavik.feudaltactics.menu.preferences.NagPreferencesDao_Factory;
import de.taltavik.feudaltactics.menu.preferences.dagger.PrefsDaggerModule_ProvideGamePrefsPrefStoreFactory;
import de.taltavik.feudaltactics.menu.preferences.dagger.PrefsDaggerModule_ProvideNagPrefsPrefStoreFactory;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesScreen;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesScreenEventHandler;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesScreenEventHandler_Factory;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesScreen_Factory;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesSlide;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesSlide_Factory;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesStage;
import de.taltavik.feudaltactics.menu.preferences.ui.PreferencesStage_Factory;
import de.taltavik.feudaltactics.menu.splashscreen.ui.SplashScreen;
import de.taltavik.feudaltactics.menu.splashscreen.ui.SplashScreenStage;
import de.taltavik.feudaltactics.menu.splashscreen.ui.SplashScreenStage_Factory;
import de.taltavik.feudaltactics.menu.splashscreen.ui.SplashScreen_Factory;
import de.taltavik.feudaltactics.platformspecific.Insets;
import de.taltavik.feudaltactics.platformspecific.PlatformSharing;
import de.taltavik.feudaltactics.renderer.MapRenderer;
import de.taltavik.feudaltactics.renderer.dagger.RendererDaggerModule_ProvideShapeRendererFactory;
import de.taltavik.feudaltactics.renderer.dagger.RendererDaggerModule_ProvideSpriteBatchFactory;
import de.taltavik.feudaltactics.renderer.dagger.RendererDaggerModule_ProvideTextureAtlasFactory;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFeudalTacticsComponent {
  // Private so the class is never instantiated; the only way in is the static builder() method.
  private DaggerFeudalTacticsComponent() {
  }

  // Returns a new Builder on every call, so two callers get independent builders and, after
  // build(), independent components with separate caches; each such component would own its own
  // EventBus, its own GameController and so on.
  public static FeudalTacticsComponent.Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once, and a repeated call replaces the
  // earlier value; each rejects null at once through checkNotNull, which throws
  // NullPointerException, so a null never reaches build().
  private static final class Builder implements FeudalTacticsComponent.Builder {
    /**
     * The three fields stay null until their setter runs; build() relies on that null to detect a
     * missing requirement.
     */
    private FeudalTactics gameInstance;

    private PlatformSharing platformSharing;

    private Insets screenInsets;

    @Override
    public Builder platformSharing(PlatformSharing platformSharing) {
      this.platformSharing = Preconditions.checkNotNull(platformSharing);
      return this;
    }

    @Override
    public Builder screenInsets(Insets screenInsets) {
      this.screenInsets = Preconditions.checkNotNull(screenInsets);
      return this;
    }

    @Override
    public Builder gameInstance(FeudalTactics gameInstance) {
      this.gameInstance = Preconditions.checkNotNull(gameInstance);
      return this;
    }

    @Override
    public FeudalTacticsComponent build() {
      // Requirements are checked in this order, and the first unset one makes build() throw
      // IllegalStateException naming that class; for example, with only platformSharing set, the
      // failure names Insets and never gets to FeudalTactics.
      Preconditions.checkBuilderRequirement(platformSharing, PlatformSharing.class);
      Preconditions.checkBuilderRequirement(screenInsets, Insets.class);
      Preconditions.checkBuilderRequirement(gameInstance, FeudalTactics.class);
      // The builder is not cleared here, so calling build() twice yields two separate components
      // that receive the same three inputs but share no cached objects.
      return new FeudalTacticsComponentImpl(platformSharing, screenInsets, gameInstance);
    }
  }

  // Holds one Provider per binding and serves the three entry points; the Provider fields are not
  // final because they are assigned inside the initialize steps that the constructor calls, not in
  // field initializers.
  private static final class FeudalTacticsComponentImpl implements FeudalTacticsComponent {
    private final FeudalTacticsComponentImpl feudalTacticsComponentImpl = this;

    /**
     * The same cached EventBus is handed to the game controller, bot AI, editor controller, input
     * processor, most screens and stages, the navigation controller and the initializer, so all of
     * them work with one bus instance.
     */
    private Provider<EventBus> provideEventBusProvider;

    /**
     * Passed only to the game controller provider.
     */
    private Provider<ExecutorService> provideBotAiExecutorProvider;

    /**
     * The loaded Properties object is read by four derived providers: preferences prefix, version,
     * level-editor flag and deep-water flag; caching it means the configuration is loaded once per
     * component.
     */
    private Provider<Properties> provideGameConfigProvider;

    /**
     * Every Preferences store provider in this component is created from this one prefix provider,
     * so all seven stores (nag, crash report, game prefs, full and incremental autosave, new-game
     * prefs, game version) receive the same prefix value.
     */
    private Provider<String> providePreferencesPrefixPropertyProvider;

    private Provider<Preferences> provideNagPrefsPrefStoreProvider;

    private Provider<NagPreferencesDao> nagPreferencesDaoProvider;

    private Provider<Preferences> provideGamePrefsPrefStoreProvider;

    private Provider<MainPreferencesDao> mainPreferencesDaoProvider;

    private Provider<Preferences> provideFullAutoSavePrefStoreProvider;

    private Provider<Preferences> provideIncrementalAutoSavePrefStoreProvider;

    private Provider<AutoSaveRepository> autoSaveRepositoryProvider;

    private Provider<BotAi> provideBoaAiProvider;

    private Provider<ScenarioGameStateLoader> provideScenarioGameStateLoaderProvider;

    /**
     * Shared by the local ingame input handler and by each GameControllerEventHandler, so input
     * and event handling act on one controller.
     */
    private Provider<GameController> provideGameControllerProvider;

    private Provider<InputValidationHelper> inputValidationHelperProvider;

    private Provider<LocalIngameInputHandler> localIngameInputHandlerProvider;

    private Provider<EditorController> editorControllerProvider;

    private Provider<EditorInputHandler> editorInputHandlerProvider;

    /**
     * Two distinct menu cameras are kept: this one backs the menu viewport and is given to screens
     * and some stages, while provideMenuBgCameraProvider feeds the menu map renderer and several
     * stages.
     */
    private Provider<OrthographicCamera> provideMenuCameraProvider;

    private Provider<Viewport> provideMenuViewportProvider;

    private Provider<OrthographicCamera> provideMenuBgCameraProvider;

    private Provider<Preferences> provideNewGamePrefsPrefStoreProvider;

    private Provider<NewGamePreferencesDao> newGamePreferencesDaoProvider;

    private Provider<TextureAtlas> provideTextureAtlasProvider;

    /**
     * Two separate MapRenderer providers exist, one for menus (menu background camera) and one
     * ingame (ingame camera); the field, not the type, tells them apart.
     */
    private Provider<MapRenderer> provideMenuMapRendererProvider;

    private Provider<Skin> provideSkinProvider;

    private Provider<String> provideVersionPropertyProvider;

    private Provider<Boolean> provideEnableLevelEditorPropertyProvider;

    private Provider<MainMenuStage> mainMenuStageProvider;

    /**
     * Left uncached on purpose of wiring order only in the sense that get() is not wrapped in
     * DoubleCheck, so every get() goes back to the factory and yields a new DialogFactory.
     */
    private Provider<DialogFactory> dialogFactoryProvider;

    private Provider<MainMenuScreen> mainMenuScreenProvider;

    private Provider<SplashScreenStage> splashScreenStageProvider;

    private Provider<SplashScreen> splashScreenProvider;

    private Provider<OrthographicCamera> provideIngameCameraProvider;

    private Provider<Boolean> provideEnableDeepWaterRenderingPropertyProvider;

    private Provider<MapRenderer> provideIngameMapRendererProvider;

    private Provider<CombinedInputProcessor> combinedInputProcessorProvider;

    private Provider<FeudalTacticsGestureDetector> feudalTacticsGestureDetectorProvider;

    private Provider<TutorialDialogFactory> tutorialDialogFactoryProvider;

    private Provider<PlatformSharing> platformSharingProvider;

    private Provider<IngameScreenDialogHelper> ingameScreenDialogHelperProvider;

    private Provider<IngameHudStage> ingameHudStageProvider;

    private Provider<IngameMenuStage> ingameMenuStageProvider;

    private Provider<ParameterInputStage> parameterInputStageProvider;

    private Provider<IngameScreen> ingameScreenProvider;

    private Provider<String> provideChangelogTextProvider;

    private Provider<AboutSlideFactory> aboutSlideFactoryProvider;

    private Provider<SlideStage> provideAboutSlideStageProvider;

    private Provider<GameScreen> provideAboutScreenProvider;

    private Provider<PreferencesSlide> preferencesSlideProvider;

    private Provider<PreferencesStage> preferencesStageProvider;

    private Provider<PreferencesScreen> preferencesScreenProvider;

    private Provider<InformationMenuPage1Stage> informationMenuPage1StageProvider;

    private Provider<InformationMenuPage1Screen> informationMenuPage1ScreenProvider;

    private Provider<InformationMenuPage2Stage> informationMenuPage2StageProvider;

    private Provider<InformationMenuPage2Screen> informationMenuPage2ScreenProvider;

    private Provider<Map<String, Map<String, String>>> provideDependencyLicensesProvider;

    private Provider<DependencyListSlide> dependencyListSlideProvider;

    private Provider<DependencyDetailsSlide> dependencyDetailsSlideProvider;

    private Provider<DependencyDetailsStage> dependencyDetailsStageProvider;

    private Provider<DependencyLicensesStage> dependencyLicensesStageProvider;

    private Provider<DependencyLicensesScreen> dependencyLicensesScreenProvider;

    private Provider<SlideStage> provideChangelogSlideStageProvider;

    private Provider<GameScreen> provideChangelogScreenProvider;

    private Provider<EditorHudStage> editorHudStageProvider;

    private Provider<EditorScreen> editorScreenProvider;

    private Provider<CrashReportSlide> crashReportSlideProvider;

    private Provider<CrashReportStage> crashReportStageProvider;

    private Provider<CrashReportScreen> crashReportScreenProvider;

    /**
     * Wraps the Insets object from the builder; InstanceFactory returns that same object on every
     * get().
     */
    private Provider<Insets> screenInsetsProvider;

    private Provider<Preferences> provideGameVersionPrefStoreProvider;

    private Provider<GameVersionDao> gameVersionDaoProvider;

    private Provider<GameControllerEventHandler> gameControllerEventHandlerProvider;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<IngameRendererEventHandler> ingameRendererEventHandlerProvider;

    private Provider<IngameScreenEventHandler> ingameScreenEventHandlerProvider;

    private Provider<PreferencesScreenEventHandler> preferencesScreenEventHandlerProvider;

    private Provider<ScreenNavigationController> screenNavigationControllerProvider;

    private Provider<DataMigrator> dataMigratorProvider;

    private Provider<GameInitializer> gameInitializerProvider;

    private Provider<Preferences> provideCrashReportPrefStoreProvider;

    private Provider<CrashReportDao> crashReportDaoProvider;

    private Provider<GameCrasher> gameCrasherProvider;

    /**
     * Kept as a plain field rather than a provider, because getGameInstance only returns it
     * unchanged.
     */
    private final FeudalTactics gameInstance;

    /**
     * The game instance is stored first, then the four initialize steps run in sequence; each step
     * reads provider fields assigned by earlier steps (initialize2 uses provideSkinProvider and
     * provideMenuViewportProvider from initialize, initialize4 uses ingameScreenProvider from
     * initialize2), so reordering these calls would hand null providers to the factories.
     */
    private FeudalTacticsComponentImpl(PlatformSharing platformSharingParam,
        Insets screenInsetsParam, FeudalTactics gameInstanceParam) {
      this.gameInstance = gameInstanceParam;
      initialize(platformSharingParam, screenInsetsParam, gameInstanceParam);
      initialize2(platformSharingParam, screenInsetsParam, gameInstanceParam);
      initialize3(platformSharingParam, screenInsetsParam, gameInstanceParam);
      initialize4(platformSharingParam, screenInsetsParam, gameInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlatformSharing platformSharingParam,
        final Insets screenInsetsParam, final FeudalTactics gameInstanceParam) {
      // The bus has no dependencies and is wired first because nearly every later factory takes
      // this field as an argument.
      this.provideEventBusProvider = DoubleCheck.provider(MainDaggerModule_ProvideEventBusFactory.create());
      // The configuration must be wired before the prefix provider on the next line, which
      // captures this field's current value.
      this.provideGameConfigProvider = DoubleCheck.provider(ConfigDaggerModule_ProvideGameConfigFactory.create());
      this.providePreferencesPrefixPropertyProvider = DoubleCheck.provider(ConfigDaggerModule_ProvidePreferencesPrefixPropertyFactory.create(provideGameConfigProvider));
      // Each Preferences store and its DAO are wired as a pair, store first, because the DAO
      // factory captures the store provider field when created.
      this.provideNagPrefsPrefStoreProvider = DoubleCheck.provider(PrefsDaggerModule_ProvideNagPrefsPrefStoreFactory.create(providePreferencesPrefixPropertyProvider));
      this.nagPreferencesDaoProvider = DoubleCheck.provider(NagPreferencesDao_Factory.create(provideNagPrefsPrefStoreProvider));
      this.provideCrashReportPrefStoreProvider = DoubleCheck.provider(CrashReportingDaggerModule_ProvideCrashReportPrefStoreFactory.create(providePreferencesPrefixPropertyProvider));
      this.crashReportDaoProvider = DoubleCheck.provider(CrashReportDao_Factory.create(provideCrashReportPrefStoreProvider));
      this.provideGamePrefsPrefStoreProvider = DoubleCheck.provider(PrefsDaggerModule_ProvideGamePrefsPrefStoreFactory.create(providePreferencesPrefixPropertyProvider));
      this.mainPreferencesDaoProvider = DoubleCheck.provider(MainPreferencesDao_Factory.create(provideGamePrefsPrefStoreProvider));
      this.provideFullAutoSavePrefStoreProvider = DoubleCheck.provider(IngameDaggerModule_ProvideFullAutoSavePrefStoreFactory.create(providePreferencesPrefixPropertyProvider));
      this.provideIncrementalAutoSavePrefStoreProvider = DoubleCheck.provider(IngameDaggerModule_ProvideIncrementalAutoSavePrefStoreFactory.create(providePreferencesPrefixPropertyProvider));
      // The autosave repository combines the full and incremental stores and is shared by the game
      // controller, input validation helper, editor controller, GameControllerEventHandler,
      // GameInitializer and GameCrasher.
      this.autoSaveRepositoryProvider = DoubleCheck.provider(AutoSaveRepository_Factory.create(provideFullAutoSavePrefStoreProvider, provideIncrementalAutoSavePrefStoreProvider));
      this.provideBotAiExecutorProvider = DoubleCheck.provider(IngameDaggerModule_ProvideBotAiExecutorFactory.create());
      this.provideBoaAiProvider = DoubleCheck.provider(IngameDaggerModule_ProvideBoaAiFactory.create(provideEventBusProvider, mainPreferencesDaoProvider));
      this.provideScenarioGameStateLoaderProvider = DoubleCheck.provider(IngameDaggerModule_ProvideScenarioGameStateLoaderFactory.create());
      // All five dependencies of the game controller (bus, executor, bot AI, autosave repository,
      // scenario loader) are assigned earlier in this method; the controller itself is only built
      // when first requested.
      this.provideGameControllerProvider = DoubleCheck.provider(IngameDaggerModule_ProvideGameControllerFactory.create(provideEventBusProvider, provideBotAiExecutorProvider, provideBoaAiProvider, autoSaveRepositoryProvider, provideScenarioGameStateLoaderProvider));
      // The same cached validation helper later goes to both the local input handler and the
      // ingame screen.
      this.inputValidationHelperProvider = DoubleCheck.provider(InputValidationHelper_Factory.create(autoSaveRepositoryProvider));
      this.localIngameInputHandlerProvider = DoubleCheck.provider(LocalIngameInputHandler_Factory.create(provideGameControllerProvider, inputValidationHelperProvider));
      // The editor controller is shared by the editor input handler and by each EventHandler
      // created in initialize3.
      this.editorControllerProvider = DoubleCheck.provider(EditorController_Factory.create(provideEventBusProvider, autoSaveRepositoryProvider, provideScenarioGameStateLoaderProvider));
      this.editorInputHandlerProvider = DoubleCheck.provider(EditorInputHandler_Factory.create(editorControllerProvider));
      this.provideMenuCameraProvider = DoubleCheck.provider(MenuDaggerModule_ProvideMenuCameraFactory.create());
      // The menu viewport wraps the menu camera and is passed to almost every stage and screen,
      // including the ingame and editor screens.
      this.provideMenuViewportProvider = DoubleCheck.provider(MenuDaggerModule_ProvideMenuViewportFactory.create(provideMenuCameraProvider));
      this.provideMenuBgCameraProvider = DoubleCheck.provider(MenuDaggerModule_ProvideMenuBgCameraFactory.create());
      this.provideNewGamePrefsPrefStoreProvider = DoubleCheck.provider(IngameDaggerModule_ProvideNewGamePrefsPrefStoreFactory.create(providePreferencesPrefixPropertyProvider));
      this.newGamePreferencesDaoProvider = DoubleCheck.provider(NewGamePreferencesDao_Factory.create(provideNewGamePrefsPrefStoreProvider));
      this.provideTextureAtlasProvider = DoubleCheck.provider(RendererDaggerModule_ProvideTextureAtlasFactory.create());
      // The shape renderer and sprite batch factories are created inline without DoubleCheck, so
      // this component caches neither of them; caching happens only at the level of the menu map
      // renderer.
      this.provideMenuMapRendererProvider = DoubleCheck.provider(MenuDaggerModule_ProvideMenuMapRendererFactory.create(provideMenuBgCameraProvider, provideTextureAtlasProvider, RendererDaggerModule_ProvideShapeRendererFactory.create(), RendererDaggerModule_ProvideSpriteBatchFactory.create()));
      // The cached Skin is reused by every stage, slide and dialog factory that takes it below.
      this.provideSkinProvider = DoubleCheck.provider(MainDaggerModule_ProvideSkinFactory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final PlatformSharing platformSharingParam,
        final Insets screenInsetsParam, final FeudalTactics gameInstanceParam) {
      this.screenInsetsProvider = InstanceFactory.create(screenInsetsParam);
      this.provideVersionPropertyProvider = DoubleCheck.provider(ConfigDaggerModule_ProvideVersionPropertyFactory.create(provideGameConfigProvider));
      this.provideEnableLevelEditorPropertyProvider = DoubleCheck.provider(ConfigDaggerModule_ProvideEnableLevelEditorPropertyFactory.create(provideGameConfigProvider));
      // The main menu stage also takes the version string and the level-editor flag, both derived
      // from the same cached configuration.
      this.mainMenuStageProvider = DoubleCheck.provider(MainMenuStage_Factory.create(provideMenuViewportProvider, provideMenuBgCameraProvider, screenInsetsProvider, provideMenuMapRendererProvider, provideSkinProvider, provideVersionPropertyProvider, provideEnableLevelEditorPropertyProvider));
      // Not wrapped in DoubleCheck, so the main menu screen, tutorial dialog factory, ingame
      // dialog helper and ingame screen each get their DialogFactory through a separate get() that
      // builds a new one.
      this.dialogFactoryProvider = DialogFactory_Factory.create(provideSkinProvider);
      // Cached, and also passed to the splash screen stage on the next line, so the splash stage
      // and the navigation controller end up referencing the same main menu screen.
      this.mainMenuScreenProvider = DoubleCheck.provider(MainMenuScreen_Factory.create(newGamePreferencesDaoProvider, provideMenuCameraProvider, provideMenuViewportProvider, mainMenuStageProvider, nagPreferencesDaoProvider, dialogFactoryProvider, provideEventBusProvider, provideEnableLevelEditorPropertyProvider));
      this.splashScreenStageProvider = DoubleCheck.provider(SplashScreenStage_Factory.create(provideMenuViewportProvider, provideMenuBgCameraProvider, screenInsetsProvider, mainMenuScreenProvider, provideMenuMapRendererProvider, provideSkinProvider));
      this.splashScreenProvider = DoubleCheck.provider(SplashScreen_Factory.create(provideEventBusProvider, provideMenuCameraProvider, provideMenuViewportProvider, splashScreenStageProvider));
      this.provideIngameCameraProvider = DoubleCheck.provider(IngameDaggerModule_ProvideIngameCameraFactory.create());
      this.provideEnableDeepWaterRenderingPropertyProvider = DoubleCheck.provider(ConfigDaggerModule_ProvideEnableDeepWaterRenderingPropertyFactory.create(provideGameConfigProvider));
      // Uses the ingame camera and the same cached TextureAtlas as the menu renderer, plus the
      // deep-water flag read from the configuration.
      this.provideIngameMapRendererProvider = DoubleCheck.provider(IngameDaggerModule_ProvideIngameMapRendererFactory.create(provideIngameCameraProvider, provideTextureAtlasProvider, RendererDaggerModule_ProvideShapeRendererFactory.create(), RendererDaggerModule_ProvideSpriteBatchFactory.create(), provideEnableDeepWaterRenderingPropertyProvider));
      // The cached input processor is shared by the gesture detector, the ingame screen and the
      // editor screen.
      this.combinedInputProcessorProvider = DoubleCheck.provider(CombinedInputProcessor_Factory.create(provideEventBusProvider, provideIngameCameraProvider));
      this.feudalTacticsGestureDetectorProvider = DoubleCheck.provider(FeudalTacticsGestureDetector_Factory.create(combinedInputProcessorProvider));
      this.tutorialDialogFactoryProvider = DoubleCheck.provider(TutorialDialogFactory_Factory.create(dialogFactoryProvider));
      // Wrapped immediately before its one consumer, the ingame dialog helper on the next line.
      this.platformSharingProvider = InstanceFactory.create(platformSharingParam);
      this.ingameScreenDialogHelperProvider = DoubleCheck.provider(IngameScreenDialogHelper_Factory.create(dialogFactoryProvider, tutorialDialogFactoryProvider, platformSharingProvider));
      // Not cached: each get() builds a new IngameHudStage; the same holds for the parameter input
      // stage and the editor HUD stage.
      this.ingameHudStageProvider = IngameHudStage_Factory.create(provideMenuViewportProvider, provideTextureAtlasProvider, screenInsetsProvider, provideSkinProvider);
      this.ingameMenuStageProvider = DoubleCheck.provider(IngameMenuStage_Factory.create(provideMenuViewportProvider, provideMenuBgCameraProvider, screenInsetsProvider, provideMenuMapRendererProvider, provideSkinProvider, provideVersionPropertyProvider));
      this.parameterInputStageProvider = ParameterInputStage_Factory.create(provideMenuViewportProvider, screenInsetsProvider, provideSkinProvider);
      // The ingame screen takes sixteen providers; the input multiplexer factory is created inline
      // and uncached, and the editor screen gets its own inline factory, so this component shares
      // no cached multiplexer between the two screens.
      this.ingameScreenProvider = DoubleCheck.provider(IngameScreen_Factory.create(mainPreferencesDaoProvider, newGamePreferencesDaoProvider, provideIngameCameraProvider, provideMenuViewportProvider, provideIngameMapRendererProvider, dialogFactoryProvider, provideEventBusProvider, combinedInputProcessorProvider, feudalTacticsGestureDetectorProvider, inputValidationHelperProvider, MainDaggerModule_ProvideInputMultiplexerFactory.create(), ingameScreenDialogHelperProvider, ingameHudStageProvider, ingameMenuStageProvider, parameterInputStageProvider, screenInsetsProvider));
      this.provideChangelogTextProvider = DoubleCheck.provider(ChangelogDaggerModule_ProvideChangelogTextFactory.create());
      // The about slide factory and about slide stage feed the about screen below, each step
      // cached so the screen owns one stage.
      this.aboutSlideFactoryProvider = DoubleCheck.provider(AboutSlideFactory_Factory.create(provideVersionPropertyProvider, provideSkinProvider));
      this.provideAboutSlideStageProvider = DoubleCheck.provider(AboutDaggerModule_ProvideAboutSlideStageFactory.create(provideEventBusProvider, provideMenuViewportProvider, aboutSlideFactoryProvider, screenInsetsProvider, provideMenuBgCameraProvider, provideSkinProvider));
      this.provideAboutScreenProvider = DoubleCheck.provider(AboutDaggerModule_ProvideAboutScreenFactory.create(provideMenuCameraProvider, provideMenuViewportProvider, provideAboutSlideStageProvider));
      this.preferencesSlideProvider = DoubleCheck.provider(PreferencesSlide_Factory.create(provideSkinProvider));
      // The preferences stage and the preferences screen receive the same cached main preferences
      // DAO as the bot AI and the ingame screen.
      this.preferencesStageProvider = DoubleCheck.provider(PreferencesStage_Factory.create(provideEventBusProvider, preferencesSlideProvider, mainPreferencesDaoProvider, provideMenuViewportProvider, screenInsetsProvider, provideMenuCameraProvider, provideSkinProvider));
      this.preferencesScreenProvider = DoubleCheck.provider(PreferencesScreen_Factory.create(mainPreferencesDaoProvider, provideMenuCameraProvider, provideMenuViewportProvider, preferencesStageProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final PlatformSharing platformSharingParam,
        final Insets screenInsetsParam, final FeudalTactics gameInstanceParam) {
      this.informationMenuPage1StageProvider = DoubleCheck.provider(InformationMenuPage1Stage_Factory.create(provideEventBusProvider, provideMenuViewportProvider, provideMenuBgCameraProvider, screenInsetsProvider, provideMenuMapRendererProvider, provideSkinProvider, provideVersionPropertyProvider));
      this.informationMenuPage1ScreenProvider = DoubleCheck.provider(InformationMenuPage1Screen_Factory.create(provideEventBusProvider, provideMenuCameraProvider, provideMenuViewportProvider, informationMenuPage1StageProvider));
      this.informationMenuPage2StageProvider = DoubleCheck.provider(InformationMenuPage2Stage_Factory.create(provideMenuViewportProvider, provideMenuBgCameraProvider, screenInsetsProvider, provideMenuMapRendererProvider, provideSkinProvider, provideVersionPropertyProvider));
      this.informationMenuPage2ScreenProvider = DoubleCheck.provider(InformationMenuPage2Screen_Factory.create(provideEventBusProvider, provideMenuCameraProvider, provideMenuViewportProvider, informationMenuPage2StageProvider));
      // The cached license map is read both by the dependency list slide and by the dependency
      // licenses screen.
      this.provideDependencyLicensesProvider = DoubleCheck.provider(InformationMenuDaggerModule_ProvideDependencyLicensesFactory.create());
      this.dependencyListSlideProvider = DoubleCheck.provider(DependencyListSlide_Factory.create(provideSkinProvider, provideDependencyLicensesProvider));
      this.dependencyDetailsSlideProvider = DoubleCheck.provider(DependencyDetailsSlide_Factory.create(provideSkinProvider));
      this.dependencyDetailsStageProvider = DoubleCheck.provider(DependencyDetailsStage_Factory.create(provideEventBusProvider, dependencyDetailsSlideProvider, provideMenuViewportProvider, screenInsetsProvider, provideMenuCameraProvider, provideSkinProvider));
      this.dependencyLicensesStageProvider = DoubleCheck.provider(DependencyLicensesStage_Factory.create(dependencyListSlideProvider, provideMenuViewportProvider, screenInsetsProvider, provideMenuCameraProvider, provideSkinProvider));
      // The licenses screen receives both the list stage and the details stage, each cached, along
      // with the license map and event bus.
      this.dependencyLicensesScreenProvider = DoubleCheck.provider(DependencyLicensesScreen_Factory.create(provideMenuViewportProvider, provideMenuCameraProvider, dependencyLicensesStageProvider, dependencyDetailsStageProvider, provideEventBusProvider, provideDependencyLicensesProvider));
      // The changelog text provider cached in initialize2 is consumed only here.
      this.provideChangelogSlideStageProvider = DoubleCheck.provider(ChangelogDaggerModule_ProvideChangelogSlideStageFactory.create(provideEventBusProvider, provideMenuViewportProvider, screenInsetsProvider, provideChangelogTextProvider, provideMenuBgCameraProvider, provideSkinProvider));
      this.provideChangelogScreenProvider = DoubleCheck.provider(ChangelogDaggerModule_ProvideChangelogScreenFactory.create(provideMenuCameraProvider, provideMenuViewportProvider, provideChangelogSlideStageProvider));
      this.editorHudStageProvider = EditorHudStage_Factory.create(provideMenuViewportProvider, provideTextureAtlasProvider, screenInsetsProvider, provideSkinProvider);
      // The editor screen receives the same cached ingame camera, ingame map renderer and input
      // processor as the ingame screen, plus an uncached editor HUD stage provider.
      this.editorScreenProvider = DoubleCheck.provider(EditorScreen_Factory.create(provideIngameCameraProvider, provideMenuViewportProvider, provideIngameMapRendererProvider, provideEventBusProvider, combinedInputProcessorProvider, feudalTacticsGestureDetectorProvider, MainDaggerModule_ProvideInputMultiplexerFactory.create(), editorHudStageProvider));
      this.crashReportSlideProvider = DoubleCheck.provider(CrashReportSlide_Factory.create(provideSkinProvider));
      this.crashReportStageProvider = DoubleCheck.provider(CrashReportStage_Factory.create(crashReportSlideProvider, screenInsetsProvider, provideMenuViewportProvider, provideMenuCameraProvider, provideSkinProvider));
      // The crash report screen uses the crash report DAO that is also given to GameInitializer
      // and GameCrasher.
      this.crashReportScreenProvider = DoubleCheck.provider(CrashReportScreen_Factory.create(provideEventBusProvider, provideMenuCameraProvider, provideMenuViewportProvider, crashReportStageProvider, crashReportDaoProvider));
      this.provideGameVersionPrefStoreProvider = DoubleCheck.provider(ChangelogDaggerModule_ProvideGameVersionPrefStoreFactory.create(providePreferencesPrefixPropertyProvider));
      // The game version DAO is consumed only by GameInitializer.
      this.gameVersionDaoProvider = DoubleCheck.provider(GameVersionDao_Factory.create(provideGameVersionPrefStoreProvider));
      // These three event handler providers are uncached: each get() yields a new handler, but
      // every handler receives the same cached controller, bot AI, repository or renderer.
      this.gameControllerEventHandlerProvider = GameControllerEventHandler_Factory.create(provideGameControllerProvider, provideBoaAiProvider, autoSaveRepositoryProvider);
      this.eventHandlerProvider = EventHandler_Factory.create(editorControllerProvider);
      this.ingameRendererEventHandlerProvider = IngameRendererEventHandler_Factory.create(provideIngameMapRendererProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final PlatformSharing platformSharingParam,
        final Insets screenInsetsParam, final FeudalTactics gameInstanceParam) {
      // Both uncached screen event handlers wrap cached screens assigned in initialize2, which is
      // why this step runs last.
      this.ingameScreenEventHandlerProvider = IngameScreenEventHandler_Factory.create(ingameScreenProvider);
      this.preferencesScreenEventHandlerProvider = PreferencesScreenEventHandler_Factory.create(preferencesScreenProvider);
      // The navigation controller receives nineteen providers: the event bus, the two input
      // handlers, eleven screens and five event handlers, all of them assigned before this line.
      this.screenNavigationControllerProvider = DoubleCheck.provider(ScreenNavigationController_Factory.create(provideEventBusProvider, localIngameInputHandlerProvider, editorInputHandlerProvider, splashScreenProvider, ingameScreenProvider, mainMenuScreenProvider, provideAboutScreenProvider, preferencesScreenProvider, informationMenuPage1ScreenProvider, informationMenuPage2ScreenProvider, dependencyLicensesScreenProvider, provideChangelogScreenProvider, editorScreenProvider, crashReportScreenProvider, gameControllerEventHandlerProvider, eventHandlerProvider, ingameRendererEventHandlerProvider, ingameScreenEventHandlerProvider, preferencesScreenEventHandlerProvider));
      // The migrator receives the same cached nag preferences DAO that GameInitializer gets on the
      // next line.
      this.dataMigratorProvider = DoubleCheck.provider(DataMigrator_Factory.create(nagPreferencesDaoProvider));
      // GameInitializer is the main root of the graph; building it pulls in the navigation
      // controller and through it the screens, stages, renderers and controllers wired above.
      this.gameInitializerProvider = DoubleCheck.provider(GameInitializer_Factory.create(provideEventBusProvider, gameVersionDaoProvider, nagPreferencesDaoProvider, crashReportDaoProvider, autoSaveRepositoryProvider, screenNavigationControllerProvider, dataMigratorProvider, provideVersionPropertyProvider));
      // A second root that shares the version property, crash report DAO and autosave repository
      // with the initializer, so whichever root is built first creates these and the other reuses
      // them.
      this.gameCrasherProvider = DoubleCheck.provider(GameCrasher_Factory.create(provideVersionPropertyProvider, crashReportDaoProvider, autoSaveRepositoryProvider));
    }

    @Override
    public GameInitializer getGameInitializer() {
      // The first call builds the initializer and every cached dependency it needs; a second call
      // returns the same object and constructs nothing.
      return gameInitializerProvider.get();
    }

    @Override
    public GameCrasher getGameCrasher() {
      // Cached like the initializer; if called before getGameInitializer, it builds the
      // configuration, crash report DAO and autosave repository, which the initializer later
      // reuses.
      return gameCrasherProvider.get();
    }

    @Override
    public FeudalTactics getGameInstance() {
      // Returns exactly the object passed to the builder's gameInstance method, with no provider
      // in between.
      return gameInstance;
    }
  }
}
