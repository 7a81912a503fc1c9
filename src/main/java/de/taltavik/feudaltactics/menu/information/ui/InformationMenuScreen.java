/*
 * Builds the information menu screen by wiring each button of its stage to an action. Four buttons
 * post a ScreenTransitionTriggerEvent on the shared event bus, and whatever subscribes switches
 * screens. One button opens a web page through libGDX's net module instead. The camera, viewport
 * and stage are passed unchanged to GameScreen.
 */
package de.taltavik.feudaltactics.menu.information.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.menu.common.dagger.MenuCamera;
import de.taltavik.feudaltactics.menu.common.dagger.MenuViewport;
import de.taltavik.feudaltactics.menu.common.ui.ExceptionLoggingChangeListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The screen is scoped once per component. Building another instance with the same stage object
 * would add a second listener to each button, so one click would post its event twice.
 */
@Singleton
public class InformationMenuScreen extends GameScreen {

    @Inject
    public InformationMenuScreen(EventBus eventBus, @MenuCamera OrthographicCamera camera, @MenuViewport Viewport viewport, InformationMenuStage stage) {
        super(camera, viewport, stage);
        // Each listener below is tied to a button by its index in the stage's list, in order:
        // about, changelog, licenses, privacy policy, back. Reordering or removing
        // stage buttons silently rewires them. Fewer than five buttons throws
        // IndexOutOfBoundsException during construction.
        List<TextButton> buttons = stage.getButtons();
        // Each action is wrapped in a change listener, so it runs on a scene2d change event such
        // as a button click.
        buttons.get(0).addListener(new ExceptionLoggingChangeListener(() -> {
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTriggerEvent.ScreenTransitionTarget.ABOUT_SCREEN));
        }));
        buttons.get(1).addListener(new ExceptionLoggingChangeListener(() -> {
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTriggerEvent.ScreenTransitionTarget.CHANGELOG_SCREEN));
        }));
        buttons.get(2).addListener(new ExceptionLoggingChangeListener(() -> {
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTriggerEvent.ScreenTransitionTarget.DEPENDENCY_LICENSES_SCREEN));
        }));
        buttons.get(3).addListener(new ExceptionLoggingChangeListener(() -> {
            // This is the only action that skips the event bus. It hands the address to the
            // platform to open outside the game, and the current screen stays shown.
            Gdx.net.openURI("https://docs.example/privacy_policy.txt");
        }));
        buttons.get(4).addListener(new ExceptionLoggingChangeListener(() -> {
            // Back always targets the main menu, not the previous screen, however this menu was
            // reached.
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTriggerEvent.ScreenTransitionTarget.MAIN_MENU_SCREEN));
        }));
    }

}
