/*
 * Shows its stage through GameScreen and, once the summed frame time reaches 1.5 seconds, posts a
 * single transition to the main menu.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;
import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the title over the menu background map for a short time, then the main menu.
 */
@Singleton
public class SplashScreen extends GameScreen {

    private static final float DURATION_SECONDS = 1.5F;

    private final EventBus eventBus;
    /**
     * Reset to zero on each show, so the timer starts anew whenever the screen returns.
     */
    private float shownSeconds;

    @Inject
    public SplashScreen(EventBus eventBus, OrthographicCamera camera, Viewport viewport,
            ResizableResettableStage stage) {
        super(camera, viewport, stage);
        this.eventBus = eventBus;
    }

    @Override
    public void show() {
        super.show();
        shownSeconds = 0;
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Time stops adding once it reaches the limit, so the event is posted once per show.
        // Example: frames of 0.5 s give 0.5, 1.0 and then 1.5, and the third frame posts.
        if (shownSeconds < DURATION_SECONDS && (shownSeconds += delta) >= DURATION_SECONDS) {
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.MAIN_MENU_SCREEN));
        }
    }
}
