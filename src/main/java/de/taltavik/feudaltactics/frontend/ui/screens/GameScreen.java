/*
 * Base screen that clears to black, applies its viewport and acts and draws one active stage each
 * frame, resizes the viewport and that stage together, and on show resets the stage and makes it
 * the input processor. setActiveStage swaps the stage but leaves the input processor and layout as
 * they were.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.Viewport;

import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;

/**
 * A screen that shows one stage.
 */
public class GameScreen extends ScreenAdapter {

    private final Viewport viewport;
    private ResizableResettableStage activeStage;

    /**
     * @param camera the camera of the viewport, which the viewport already moves
     */
    public GameScreen(OrthographicCamera camera, Viewport viewport, ResizableResettableStage stage) {
        this.viewport = viewport;
        this.activeStage = stage;
    }

    @Override
    public void show() {
        // The stage is reset on every show, before it starts to get input.
        activeStage.reset();
        Gdx.input.setInputProcessor(activeStage);
    }

    @Override
    public void render(float delta) {
        ScreenUtils.clear(0, 0, 0, 1);
        // The viewport is applied before drawing, so the stage draws in its own screen area.
        viewport.apply();
        activeStage.act(delta);
        activeStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the viewport's camera on the new size.
        viewport.update(width, height, true);
        activeStage.updateOnResize(width, height);
    }

    public Viewport getViewport() {
        return viewport;
    }

    public ResizableResettableStage getActiveStage() {
        return activeStage;
    }

    protected void setActiveStage(ResizableResettableStage activeStage) {
        this.activeStage = activeStage;
    }
}
