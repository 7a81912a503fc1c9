package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.Gdx;
import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.backend.events.GameStartEvent;
import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;

import javax.inject.Inject;

/**
 * Event handler for {@link IngameScreen}: hands it each new state and the start of the game, on the render
 * thread.
 */
public class IngameScreenEventHandler {

    private final IngameScreen ingameScreen;

    @Inject
    public IngameScreenEventHandler(IngameScreen ingameScreen) {
        this.ingameScreen = ingameScreen;
    }

    @Subscribe
    public void handleGameStateChange(GameStateChangeEvent event) {
        // Events may be posted off the render thread. postRunnable moves the call to the render
        // thread, where the stages may be touched.
        Gdx.app.postRunnable(() -> ingameScreen.handleGameStateChange(event.getGameState()));
    }

    @Subscribe
    public void handleGameStart(GameStartEvent event) {
        // A new game leaves the parameter input for the HUD.
        Gdx.app.postRunnable(ingameScreen::activateHudStage);
    }
}
