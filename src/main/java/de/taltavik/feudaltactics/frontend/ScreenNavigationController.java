/*
 * Shows a screen for each ScreenTransitionTriggerEvent target and keeps the event bus in step with
 * it. The constructor registers five event handlers once, and this class never unregisters them.
 * Only the map input handler is swapped per screen: setScreen compares the wanted handler with
 * registeredInputHandler, unregisters the old one, registers the new one and then hands the screen
 * to FeudalTactics.game. The game and the editor share one IngameScreen, told apart only by its
 * editor mode and by the input handler on the bus.
 */
package de.taltavik.feudaltactics.frontend;

import com.badlogic.gdx.Screen;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.FeudalTactics;
import de.taltavik.feudaltactics.backend.editor.EditorInputHandler;
import de.taltavik.feudaltactics.backend.ingame.EventHandler;
import de.taltavik.feudaltactics.backend.ingame.LocalIngameInputHandler;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreenEventHandler;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreenEventHandler;
import de.taltavik.feudaltactics.frontend.ui.screens.SplashScreen;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Switches between the screens when a {@link ScreenTransitionTriggerEvent} asks for it, and keeps exactly the
 * input handler of the shown map view (game or editor) on the bus.
 */
@Singleton
public class ScreenNavigationController {

    private final EventBus eventBus;
    private final LocalIngameInputHandler localIngameInputHandler;
    private final EditorInputHandler editorInputHandler;
    private final SplashScreen splashScreen;
    private final IngameScreen ingameScreen;
    private final MainMenuScreen mainMenuScreen;
    private final GameScreen tutorialScreen;
    private final GameScreen aboutScreen;
    private final PreferencesScreen preferencesScreen;
    private final GameScreen informationMenuScreen;
    private final GameScreen dependencyLicensesScreen;
    private final GameScreen changelogScreen;

    /**
     * The input handler now on the bus, or null when the shown screen takes no map input;
     * setScreen changes it only together with the bus, so unregister is only called on an object
     * that is registered, since Guava's EventBus throws IllegalArgumentException otherwise.
     */
    private Object registeredInputHandler;

    @Inject
    public ScreenNavigationController(EventBus eventBus, LocalIngameInputHandler localIngameInputHandler,
            EditorInputHandler editorInputHandler, SplashScreen splashScreen, IngameScreen ingameScreen,
            MainMenuScreen mainMenuScreen, GameScreen tutorialScreen, GameScreen aboutScreen,
            PreferencesScreen preferencesScreen, GameScreen informationMenuScreen,
            GameScreen dependencyLicensesScreen, GameScreen changelogScreen, EventHandler gameLogicEventHandler,
            de.taltavik.feudaltactics.backend.editor.EventHandler editorEventHandler,
            de.taltavik.feudaltactics.frontend.renderer.EventHandler rendererEventHandler,
            IngameScreenEventHandler ingameScreenEventHandler,
            PreferencesScreenEventHandler preferencesScreenEventHandler) {
        this.eventBus = eventBus;
        this.localIngameInputHandler = localIngameInputHandler;
        this.editorInputHandler = editorInputHandler;
        this.splashScreen = splashScreen;
        this.ingameScreen = ingameScreen;
        this.mainMenuScreen = mainMenuScreen;
        this.tutorialScreen = tutorialScreen;
        this.aboutScreen = aboutScreen;
        this.preferencesScreen = preferencesScreen;
        this.informationMenuScreen = informationMenuScreen;
        this.dependencyLicensesScreen = dependencyLicensesScreen;
        this.changelogScreen = changelogScreen;
        // These handlers stay registered whatever screen is shown, unlike the two input handlers,
        // which setScreen adds and removes.
        eventBus.register(gameLogicEventHandler);
        eventBus.register(editorEventHandler);
        eventBus.register(rendererEventHandler);
        eventBus.register(ingameScreenEventHandler);
        eventBus.register(preferencesScreenEventHandler);
    }

    /**
     * Passing null also takes any input handler off the bus, so no map input is handled while the
     * splash screen shows.
     */
    public void showSplashScreen() {
        setScreen(splashScreen, null);
    }

    @Subscribe
    public void handleScreenTransition(ScreenTransitionTriggerEvent event) {
        switch (event.getTransitionTarget()) {
            case MAIN_MENU_SCREEN:
                setScreen(mainMenuScreen, null);
                break;
            case INGAME_SCREEN:
                // The mode is set before setScreen, so the shared screen is already in the right
                // mode when it is shown; going from the game to the editor changes only this flag
                // and the input handler, since the screen object is the same.
                ingameScreen.setEditorMode(false);
                setScreen(ingameScreen, localIngameInputHandler);
                break;
            case EDITOR_SCREEN:
                ingameScreen.setEditorMode(true);
                setScreen(ingameScreen, editorInputHandler);
                break;
            case TUTORIAL_SCREEN:
                setScreen(tutorialScreen, null);
                break;
            case ABOUT_SCREEN:
                setScreen(aboutScreen, null);
                break;
            case PREFERENCES_SCREEN:
                setScreen(preferencesScreen, null);
                break;
            case INFORMATION_MENU_SCREEN:
                setScreen(informationMenuScreen, null);
                break;
            case DEPENDENCY_LICENSES_SCREEN:
                setScreen(dependencyLicensesScreen, null);
                break;
            case CHANGELOG_SCREEN:
                setScreen(changelogScreen, null);
                break;
            // Reached only by a target constant that no case above handles.
            default:
                throw new IllegalStateException("Unknown screen " + event.getTransitionTarget());
        }
    }

    /**
     * Shows the screen; the given input handler, if any, replaces the one on the bus.
     */
    private void setScreen(Screen screen, Object inputHandler) {
        // Compared by identity. For example, going from the game to the editor unregisters
        // localIngameInputHandler and registers editorInputHandler; going from the game to the
        // main menu unregisters it and leaves null; going between two menus (null to null) leaves
        // the bus untouched.
        if (registeredInputHandler != inputHandler) {
            if (registeredInputHandler != null) {
                eventBus.unregister(registeredInputHandler);
            }
            if (inputHandler != null) {
                eventBus.register(inputHandler);
            }
            registeredInputHandler = inputHandler;
        }
        FeudalTactics.game.setScreen(screen);
    }
}
