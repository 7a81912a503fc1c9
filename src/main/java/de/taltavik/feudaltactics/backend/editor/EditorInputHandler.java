package de.taltavik.feudaltactics.backend.editor;

import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.backend.events.TapInputEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns taps on the map into editor changes. It is registered on the bus only while the editor is shown.
 */
@Singleton
public class EditorInputHandler {

    private final EditorController editorController;

    @Inject
    public EditorInputHandler(EditorController editorController) {
        this.editorController = editorController;
    }

    /**
     * Receives taps only while this handler is registered on the bus.
     */
    @Subscribe
    public void handleTapInput(TapInputEvent event) {
        // Casting truncates toward zero, so the coordinates must already be whole numbers; for
        // example, -0.5 would become 0, not -1.
        editorController.cycleTile((int) event.getHexCoordinates().x, (int) event.getHexCoordinates().y);
    }
}
