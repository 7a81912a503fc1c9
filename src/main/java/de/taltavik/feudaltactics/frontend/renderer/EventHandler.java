/*
 * Subscribes to game-state changes on the event bus and moves the work to the render thread with
 * postRunnable, where it updates the map renderer and, when the ingame screen asks for it, refits
 * the camera.
 */
package de.taltavik.feudaltactics.frontend.renderer;

import com.badlogic.gdx.Gdx;
import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen;

import javax.inject.Inject;

/**
 * Hands each new state of the game or the editor to the map renderer, on the render thread.
 */
public class EventHandler {

    private final MapRenderer mapRenderer;
    private final IngameScreen ingameScreen;

    @Inject
    public EventHandler(MapRenderer mapRenderer, IngameScreen ingameScreen) {
        this.mapRenderer = mapRenderer;
        this.ingameScreen = ingameScreen;
    }

    @Subscribe
    public void handleGameStateChange(GameStateChangeEvent event) {
        // Guava's EventBus calls subscribers on the posting thread, which need not be the render
        // thread; updateMap is meant for the render thread, so the work is queued to run there.
        Gdx.app.postRunnable(() -> {
            mapRenderer.updateMap(event.getGameState());
            // The fit comes after updateMap so it measures the tiles of the new state.
            if (ingameScreen.consumeCameraFitRequest()) {
                mapRenderer.placeCameraForFullMapView();
            }
        });
    }
}
