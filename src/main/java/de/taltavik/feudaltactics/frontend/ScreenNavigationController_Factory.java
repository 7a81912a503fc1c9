/*
 * Assembles a ScreenNavigationController for Dagger from seventeen providers, covering the event
 * bus, input handlers, screens and event handlers. The constructor and create() only store the
 * providers, so nothing is resolved until get() runs. get() asks each provider once and forwards
 * all seventeen values, in a fixed order, to newInstance, which calls the controller's
 * constructor.
 */
package de.taltavik.feudaltactics.frontend;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.backend.editor.EditorInputHandler;
import de.taltavik.feudaltactics.backend.ingame.EventHandler;
import de.taltavik.feudaltactics.backend.ingame.LocalIngameInputHandler;
import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreenEventHandler;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreenEventHandler;
import de.taltavik.feudaltactics.frontend.ui.screens.SplashScreen;

import javax.inject.Provider;

public final class ScreenNavigationController_Factory implements Factory<ScreenNavigationController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocalIngameInputHandler> localIngameInputHandlerProvider;

  private final Provider<EditorInputHandler> editorInputHandlerProvider;

  private final Provider<SplashScreen> splashScreenProvider;

  private final Provider<IngameScreen> ingameScreenProvider;

  private final Provider<MainMenuScreen> mainMenuScreenProvider;

  /**
   * Five providers share the type Provider<GameScreen>: tutorial, about, information menu,
   * dependency licenses and changelog. The compiler cannot catch two of them being swapped, so
   * only their position in each argument list keeps each screen in its role.
   */
  private final Provider<GameScreen> tutorialScreenProvider;

  private final Provider<GameScreen> aboutScreenProvider;

  private final Provider<PreferencesScreen> preferencesScreenProvider;

  private final Provider<GameScreen> informationMenuScreenProvider;

  private final Provider<GameScreen> dependencyLicensesScreenProvider;

  private final Provider<GameScreen> changelogScreenProvider;

  /**
   * Three fields hold providers for different classes that are all named EventHandler. This one
   * uses the imported game-logic type, while the next two spell out the editor and renderer
   * packages to tell them apart.
   */
  private final Provider<EventHandler> gameLogicEventHandlerProvider;

  private final Provider<de.taltavik.feudaltactics.backend.editor.EventHandler> editorEventHandlerProvider;

  private final Provider<de.taltavik.feudaltactics.frontend.renderer.EventHandler> rendererEventHandlerProvider;

  private final Provider<IngameScreenEventHandler> ingameScreenEventHandlerProvider;

  private final Provider<PreferencesScreenEventHandler> preferencesScreenEventHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no screens or
   * handlers. The parameter order must match create() and get(), because adjacent GameScreen
   * parameters would accept each other's values.
   */
  public ScreenNavigationController_Factory(Provider<EventBus> eventBusProvider,
      Provider<LocalIngameInputHandler> localIngameInputHandlerProvider,
      Provider<EditorInputHandler> editorInputHandlerProvider,
      Provider<SplashScreen> splashScreenProvider, Provider<IngameScreen> ingameScreenProvider,
      Provider<MainMenuScreen> mainMenuScreenProvider, Provider<GameScreen> tutorialScreenProvider,
      Provider<GameScreen> aboutScreenProvider,
      Provider<PreferencesScreen> preferencesScreenProvider,
      Provider<GameScreen> informationMenuScreenProvider,
      Provider<GameScreen> dependencyLicensesScreenProvider,
      Provider<GameScreen> changelogScreenProvider,
      Provider<EventHandler> gameLogicEventHandlerProvider,
      Provider<de.taltavik.feudaltactics.backend.editor.EventHandler> editorEventHandlerProvider,
      Provider<de.taltavik.feudaltactics.frontend.renderer.EventHandler> rendererEventHandlerProvider,
      Provider<IngameScreenEventHandler> ingameScreenEventHandlerProvider,
      Provider<PreferencesScreenEventHandler> preferencesScreenEventHandlerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.localIngameInputHandlerProvider = localIngameInputHandlerProvider;
    this.editorInputHandlerProvider = editorInputHandlerProvider;
    this.splashScreenProvider = splashScreenProvider;
    this.ingameScreenProvider = ingameScreenProvider;
    this.mainMenuScreenProvider = mainMenuScreenProvider;
    // Each parameter is paired with its same-named field. For the GameScreen-typed ones, a
    // mismatch would still compile and silently put one screen into another's slot.
    this.tutorialScreenProvider = tutorialScreenProvider;
    this.aboutScreenProvider = aboutScreenProvider;
    this.preferencesScreenProvider = preferencesScreenProvider;
    this.informationMenuScreenProvider = informationMenuScreenProvider;
    this.dependencyLicensesScreenProvider = dependencyLicensesScreenProvider;
    this.changelogScreenProvider = changelogScreenProvider;
    this.gameLogicEventHandlerProvider = gameLogicEventHandlerProvider;
    this.editorEventHandlerProvider = editorEventHandlerProvider;
    this.rendererEventHandlerProvider = rendererEventHandlerProvider;
    this.ingameScreenEventHandlerProvider = ingameScreenEventHandlerProvider;
    this.preferencesScreenEventHandlerProvider = preferencesScreenEventHandlerProvider;
  }

  /**
   * Each call asks all seventeen providers once, left to right, and builds a new controller.
   * Whether the screens and handlers it receives are shared with earlier controllers depends on
   * how each provider is bound, not on this factory.
   */
  @Override
  public ScreenNavigationController get() {
    return newInstance(eventBusProvider.get(), localIngameInputHandlerProvider.get(), editorInputHandlerProvider.get(), splashScreenProvider.get(), ingameScreenProvider.get(), mainMenuScreenProvider.get(), tutorialScreenProvider.get(), aboutScreenProvider.get(), preferencesScreenProvider.get(), informationMenuScreenProvider.get(), dependencyLicensesScreenProvider.get(), changelogScreenProvider.get(), gameLogicEventHandlerProvider.get(), editorEventHandlerProvider.get(), rendererEventHandlerProvider.get(), ingameScreenEventHandlerProvider.get(), preferencesScreenEventHandlerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling any of them, so no lookup happens
   * until get() runs.
   */
  public static ScreenNavigationController_Factory create(Provider<EventBus> eventBusProvider,
      Provider<LocalIngameInputHandler> localIngameInputHandlerProvider,
      Provider<EditorInputHandler> editorInputHandlerProvider,
      Provider<SplashScreen> splashScreenProvider, Provider<IngameScreen> ingameScreenProvider,
      Provider<MainMenuScreen> mainMenuScreenProvider, Provider<GameScreen> tutorialScreenProvider,
      Provider<GameScreen> aboutScreenProvider,
      Provider<PreferencesScreen> preferencesScreenProvider,
      Provider<GameScreen> informationMenuScreenProvider,
      Provider<GameScreen> dependencyLicensesScreenProvider,
      Provider<GameScreen> changelogScreenProvider,
      Provider<EventHandler> gameLogicEventHandlerProvider,
      Provider<de.taltavik.feudaltactics.backend.editor.EventHandler> editorEventHandlerProvider,
      Provider<de.taltavik.feudaltactics.frontend.renderer.EventHandler> rendererEventHandlerProvider,
      Provider<IngameScreenEventHandler> ingameScreenEventHandlerProvider,
      Provider<PreferencesScreenEventHandler> preferencesScreenEventHandlerProvider) {
    // Passes the providers through in the same order as the constructor's parameter list.
    return new ScreenNavigationController_Factory(eventBusProvider, localIngameInputHandlerProvider, editorInputHandlerProvider, splashScreenProvider, ingameScreenProvider, mainMenuScreenProvider, tutorialScreenProvider, aboutScreenProvider, preferencesScreenProvider, informationMenuScreenProvider, dependencyLicensesScreenProvider, changelogScreenProvider, gameLogicEventHandlerProvider, editorEventHandlerProvider, rendererEventHandlerProvider, ingameScreenEventHandlerProvider, preferencesScreenEventHandlerProvider);
  }

  /**
   * Builds the controller directly from values that are already resolved, without going through
   * the providers. Callers must pass the GameScreen arguments in the order tutorial, about,
   * information menu, dependency licenses, changelog, because the types alone do not enforce it.
   */
  public static ScreenNavigationController newInstance(EventBus eventBus,
      LocalIngameInputHandler localIngameInputHandler, EditorInputHandler editorInputHandler,
      SplashScreen splashScreen, IngameScreen ingameScreen, MainMenuScreen mainMenuScreen,
      GameScreen tutorialScreen, GameScreen aboutScreen, PreferencesScreen preferencesScreen,
      GameScreen informationMenuScreen, GameScreen dependencyLicensesScreen,
      GameScreen changelogScreen, EventHandler gameLogicEventHandler,
      de.taltavik.feudaltactics.backend.editor.EventHandler editorEventHandler,
      de.taltavik.feudaltactics.frontend.renderer.EventHandler rendererEventHandler,
      IngameScreenEventHandler ingameScreenEventHandler,
      PreferencesScreenEventHandler preferencesScreenEventHandler) {
    // The argument order mirrors ScreenNavigationController's constructor. The three EventHandler
    // arguments differ in type, so a misplaced one fails to compile, unlike the GameScreen ones.
    return new ScreenNavigationController(eventBus, localIngameInputHandler, editorInputHandler, splashScreen, ingameScreen, mainMenuScreen, tutorialScreen, aboutScreen, preferencesScreen, informationMenuScreen, dependencyLicensesScreen, changelogScreen, gameLogicEventHandler, editorEventHandler, rendererEventHandler, ingameScreenEventHandler, preferencesScreenEventHandler);
  }
}
