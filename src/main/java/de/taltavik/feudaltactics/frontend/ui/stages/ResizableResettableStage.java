package de.taltavik.feudaltactics.frontend.ui.stages;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * A stage that lays itself out again when the window changes size and that can be put back into its
 * initial state when it is shown again.
 */
public abstract class ResizableResettableStage extends Stage {

    /**
     * Subclasses pass the viewport that all their actors are laid out in.
     */
    protected ResizableResettableStage(Viewport viewport) {
        super(viewport);
    }

    /**
     * Called with the new window width and height whenever the window changes size.
     */
    public abstract void updateOnResize(int width, int height);

    /**
     * Puts the stage back into its first state; call it each time before the stage is shown again.
     */
    public abstract void reset();
}
