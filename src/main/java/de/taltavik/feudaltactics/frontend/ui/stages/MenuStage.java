/*
 * Builds a menu stage: a scaled title, a column of buttons added by callers and a bottom-right
 * label, laid out by a root table that fills the stage. The constructor hands the MapRenderer a
 * game state made from fixed parameters, and each draw renders that map before the widgets. On
 * resize, the camera gets the window size and the renderer places it to show the whole map.
 */
package de.taltavik.feudaltactics.frontend.ui.stages;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.Viewport;

import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;
import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.menu.common.ui.ExceptionLoggingChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu: the title and a column of buttons over a generated background map, with a text in the bottom
 * right corner.
 */
public class MenuStage extends ResizableResettableStage {

    /**
     * Fixed seed 1, so every MenuStage asks for a map from the same parameters.
     */
    private static final MapParameters BACKGROUND_MAP_PARAMETERS = new MapParameters(1,
            MapParameters.LandMass.LARGE, MapParameters.Density.DENSE);

    private final OrthographicCamera camera;
    private final MapRenderer mapRenderer;
    private final Skin skin;
    /**
     * Holds only the buttons; the root table puts it below the title, in an expanded cell aligned
     * to the top.
     */
    private final Table buttonTable = new Table();
    private final Label bottomRightLabel;
    /**
     * Buttons in the order they were added, which is their order on screen, top to bottom.
     */
    private final List<TextButton> buttons = new ArrayList<>();

    /**
     * @param camera camera of the background map
     */
    public MenuStage(Viewport viewport, OrthographicCamera camera, MapRenderer mapRenderer, Skin skin) {
        super(viewport);
        this.camera = camera;
        this.mapRenderer = mapRenderer;
        this.skin = skin;
        Table rootTable = new Table();
        rootTable.setFillParent(true);
        Label title = new Label("Feudal Tactics", skin);
        title.setFontScale(2);
        // Both the title row and the button row expand, so they share the spare height: the title
        // sits at the bottom of its half and the buttons at the top of theirs.
        rootTable.add(title).expand().bottom().pad(20).row();
        rootTable.add(buttonTable).expand().top().row();
        bottomRightLabel = new Label("", skin);
        rootTable.add(bottomRightLabel).right().pad(10);
        addActor(rootTable);
        mapRenderer.updateMap(GameStateHelper.createGameState(BACKGROUND_MAP_PARAMETERS, Intelligence.DUMB));
    }

    /**
     * Adds a button below the others; the caller attaches what it does.
     */
    public TextButton addButton(String text) {
        TextButton button = new TextButton(text, skin);
        // Each button gets a fixed width of 260 and a row of its own.
        buttonTable.add(button).width(260).pad(6).row();
        buttons.add(button);
        return button;
    }

    public TextButton addButton(String text, Runnable action) {
        TextButton button = addButton(text);
        button.addListener(new ExceptionLoggingChangeListener(action));
        return button;
    }

    public List<TextButton> getButtons() {
        return buttons;
    }

    public void setBottomRightText(String text) {
        bottomRightLabel.setText(text);
    }

    @Override
    public void draw() {
        // The map is drawn first so the widgets cover it, and the stage's viewport is applied
        // after it, before the widgets are drawn.
        mapRenderer.render();
        getViewport().apply();
        super.draw();
    }

    @Override
    public void updateOnResize(int width, int height) {
        // One world unit per pixel, set before the renderer places the camera for the full map.
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        mapRenderer.placeCameraForFullMapView();
    }

    @Override
    public void reset() {
        // a menu has no state of its own
    }
}
