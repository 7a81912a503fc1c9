package de.taltavik.feudaltactics.backend.editor;

import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;

import javax.inject.Inject;

/**
 * Handles the events that start the level editor.
 */
public class EventHandler {

    /**
     * The handler is not a singleton, but the controller it calls is shared.
     */
    private final EditorController editorController;

    @Inject
    public EventHandler(EditorController editorController) {
        this.editorController = editorController;
    }

    /**
     * Entering the editor starts from an empty map.
     */
    @Subscribe
    public void handleScreenTransition(ScreenTransitionTriggerEvent event) {
        // Other targets are ignored. Every entry into the editor clears the map, while leaving the
        // editor keeps the map until the next entry.
        if (event.getTransitionTarget() == ScreenTransitionTarget.EDITOR_SCREEN) {
            editorController.initializeMap();
        }
    }
}
