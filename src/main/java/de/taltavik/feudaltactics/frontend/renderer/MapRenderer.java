/*
 * Draws the stored GameState each frame in layered passes: filled hexagons for shallow water and
 * land, outlines of every tile, thick borders only on the outer edges of the active kingdom, and
 * finally sprites through the sprite batch. updateMap stores the state and precomputes the ring of
 * empty hexes next to land, so render does not search for water neighbours each frame.
 * placeCameraForFullMapView measures the stored tiles, so it needs updateMap to have run first.
 * Filling and edge drawing both index one table of six corner offsets.
 */
package de.taltavik.feudaltactics.frontend.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ScreenUtils;

import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.HexMapHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.MapObject;
import de.taltavik.feudaltactics.backend.gamestate.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws a game state: water, the land tiles in their players' colours with the selected kingdom highlighted,
 * the objects on the tiles and the object the human holds at the pointer.
 */
public class MapRenderer {

    /**
     * Colours of the players' land; player 0 is the human.
     */
    private static final Color[] PLAYER_COLORS = {Color.valueOf("f5d76e"), Color.valueOf("ec7c7c"),
        Color.valueOf("c0a0f0"), Color.valueOf("90d890"), Color.valueOf("f5b060"), Color.valueOf("d8d8d8")};
    /**
     * Background colour when deep-water rendering is off.
     */
    private static final Color WATER_COLOR = Color.valueOf("3070b0");
    /**
     * Background colour when deep-water rendering is on; the shallow ring is drawn over it.
     */
    private static final Color DEEP_WATER_COLOR = Color.valueOf("1c4478");
    /**
     * Fill colour of the empty hexes next to land.
     */
    private static final Color SHALLOW_WATER_COLOR = Color.valueOf("3f80c4");
    private static final Color OUTLINE_COLOR = Color.valueOf("202020");
    private static final Color HIGHLIGHT_BORDER_COLOR = Color.WHITE;
    /**
     * Fraction mixed towards white for tiles of the active kingdom: a colour channel of 0.6
     * becomes 0.6 + 0.5 · (1 - 0.6) = 0.8.
     */
    private static final float HIGHLIGHT_LIGHTNESS = 0.5F;
    /**
     * Width in world units of the thick rectLine border.
     */
    private static final float HIGHLIGHT_BORDER_WIDTH = 1.5F;
    /**
     * Sprites are squares 1.4 times the hex radius per side, centred on the tile.
     */
    private static final float SPRITE_SIZE = HexMapHelper.HEX_RADIUS * 1.4F;
    /**
     * The fitted zoom is enlarged by 10 percent, leaving a margin around the map.
     */
    private static final float CAMERA_MARGIN = 1.1F;
    /**
     * Zoom for a map without tiles, such as the editor's at the start: a hexagon is about 70 pixels wide.
     */
    private static final float EMPTY_MAP_ZOOM = 0.25F;

    /**
     * Corners of a hexagon around the origin, at 30 - 60 * i degrees: the edge towards the neighbour in
     * {@link HexMapHelper#DIRECTIONS}{@code [i]} lies between the corners {@code i} and {@code i + 1}.
     */
    private static final float[] CORNERS = new float[12];

    static {
        // For i = 0 the angle is 30 degrees, giving about (0.866R, 0.5R); each step turns 60
        // degrees clockwise, so the corners lie at 30, -30, -90, -150, 150 and 90 degrees. With
        // corners at plus and minus 90 degrees the hexagon has a point at top and bottom: 2R tall
        // and 2 · 0.866R wide.
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(30 - 60 * i);
            CORNERS[2 * i] = (float) (HexMapHelper.HEX_RADIUS * Math.cos(angle));
            CORNERS[2 * i + 1] = (float) (HexMapHelper.HEX_RADIUS * Math.sin(angle));
        }
    }

    private final OrthographicCamera camera;
    private final TextureAtlas textureAtlas;
    private final ShapeRenderer shapeRenderer;
    private final SpriteBatch spriteBatch;
    private final boolean enableDeepWaterRendering;
    /**
     * Scratch colour reused for each tile so render allocates nothing; it is set from the palette
     * before any lerp.
     */
    private final Color tileColor = new Color();
    /**
     * Reused for unprojecting the pointer each frame.
     */
    private final Vector3 pointer = new Vector3();
    /**
     * World centres of empty hexes next to land, rebuilt by updateMap; stays empty when deep water
     * is off.
     */
    private final List<Vector2> shallowWater = new ArrayList<>();

    /**
     * Null until updateMap is called; render and placeCameraForFullMapView both check for null.
     */
    private GameState gameState;

    /**
     * Creates a renderer that draws with the given camera, atlas and renderers; it does not own them.
     */
    public MapRenderer(OrthographicCamera camera, TextureAtlas textureAtlas, ShapeRenderer shapeRenderer,
                       SpriteBatch spriteBatch, boolean enableDeepWaterRendering) {
        this.camera = camera;
        this.textureAtlas = textureAtlas;
        this.shapeRenderer = shapeRenderer;
        this.spriteBatch = spriteBatch;
        // When false no shallow ring is computed and the background is the plain water colour.
        this.enableDeepWaterRendering = enableDeepWaterRendering;
    }

    /**
     * Keeps the given state (a private copy) for drawing. Call on the render thread.
     */
    public void updateMap(GameState gameState) {
        this.gameState = gameState;
        // Cleared before the early return so a null state or disabled deep water leaves no ring
        // from an earlier map.
        shallowWater.clear();
        if (gameState == null || !enableDeepWaterRendering) {
            return;
        }
        // Several land tiles can touch the same empty hex; the key set makes each such hex appear
        // once, so two adjacent tiles sharing an empty neighbour add it only for the first tile.
        Set<Long> seen = new HashSet<>();
        for (HexTile tile : gameState.getTiles()) {
            for (int[] direction : HexMapHelper.DIRECTIONS) {
                int q = tile.getQ() + direction[0];
                int r = tile.getR() + direction[1];
                // Short-circuiting means seen.add runs only for positions without a tile.
                if (gameState.getTile(q, r) == null && seen.add(GameState.coordinateKey(q, r))) {
                    shallowWater.add(HexMapHelper.hexToWorld(q, r));
                }
            }
        }
    }

    /**
     * Updates the camera, clears the screen with the water colour and draws the map.
     */
    public void render() {
        // Updating first makes camera.combined include this frame's pan and zoom changes from
        // input.
        camera.update();
        // The GL viewport covers the full back buffer, which can be larger than the logical window
        // size on high-density screens.
        Gdx.gl.glViewport(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
        ScreenUtils.clear(enableDeepWaterRendering ? DEEP_WATER_COLOR : WATER_COLOR);
        // With no state only the background shows.
        if (gameState == null) {
            return;
        }
        // Read once so all three passes highlight the same kingdom.
        int activeKingdomId = gameState.getActiveKingdomId();
        shapeRenderer.setProjectionMatrix(camera.combined);
        shapeRenderer.begin(ShapeType.Filled);
        shapeRenderer.setColor(SHALLOW_WATER_COLOR);
        for (Vector2 center : shallowWater) {
            drawHexagon(center);
        }
        for (HexTile tile : gameState.getTiles()) {
            // The index wraps around the six colours: player 7 gets the colour of player 1.
            tileColor.set(PLAYER_COLORS[tile.getPlayerIndex() % PLAYER_COLORS.length]);
            if (isActive(tile, activeKingdomId)) {
                // lerp changes tileColor in place, which is why the palette colour is copied into
                // the scratch colour first and the shared constant stays unchanged.
                tileColor.lerp(Color.WHITE, HIGHLIGHT_LIGHTNESS);
            }
            shapeRenderer.setColor(tileColor);
            drawHexagon(HexMapHelper.hexToWorld(tile.getQ(), tile.getR()));
        }
        shapeRenderer.end();
        // Outline pass: an edge shared by two tiles is drawn once from each side with the same
        // thin line.
        shapeRenderer.begin(ShapeType.Line);
        shapeRenderer.setColor(OUTLINE_COLOR);
        for (HexTile tile : gameState.getTiles()) {
            Vector2 center = HexMapHelper.hexToWorld(tile.getQ(), tile.getR());
            for (int i = 0; i < 6; i++) {
                drawEdge(center, i);
            }
        }
        shapeRenderer.end();
        // Filled mode again, which makes drawEdge choose the thick rectLine.
        shapeRenderer.begin(ShapeType.Filled);
        shapeRenderer.setColor(HIGHLIGHT_BORDER_COLOR);
        for (HexTile tile : gameState.getTiles()) {
            if (!isActive(tile, activeKingdomId)) {
                continue;
            }
            Vector2 center = HexMapHelper.hexToWorld(tile.getQ(), tile.getR());
            for (int i = 0; i < 6; i++) {
                int[] direction = HexMapHelper.DIRECTIONS[i];
                HexTile neighbour = gameState.getTile(tile.getQ() + direction[0], tile.getR() + direction[1]);
                // Only edges facing a hex outside the kingdom get the border, tracing the
                // kingdom's outline; edges between two active tiles keep their thin outline.
                if (neighbour == null || !isActive(neighbour, activeKingdomId)) {
                    drawEdge(center, i);
                }
            }
        }
        shapeRenderer.end();
        // Sprites come last, after the shape renderer has ended, so they lie on top of every
        // shape.
        drawObjects();
    }

    private void drawObjects() {
        spriteBatch.setProjectionMatrix(camera.combined);
        spriteBatch.begin();
        for (HexTile tile : gameState.getTiles()) {
            MapObject content = tile.getContent();
            if (content == null) {
                continue;
            }
            // Dimming applies only to units that cannot act and belong to the player whose turn it
            // is; units of other players are drawn at full opacity.
            boolean dimmed = content instanceof Unit && !((Unit) content).isCanAct()
                && tile.getPlayerIndex() == gameState.getPlayerTurn();
            // The batch colour multiplies each sprite's colour; alpha 0.45 makes it translucent.
            spriteBatch.setColor(1, 1, 1, dimmed ? 0.45F : 1);
            Vector2 center = HexMapHelper.hexToWorld(tile.getQ(), tile.getR());
            drawSprite(content, center.x, center.y);
        }
        // Reset so the held object is drawn without the dimming of the last tile.
        spriteBatch.setColor(Color.WHITE);
        MapObject heldObject = gameState.getHeldObject();
        if (heldObject != null) {
            // The pointer is in screen pixels with y pointing down; unproject turns it into world
            // coordinates so the held object follows the cursor.
            camera.unproject(pointer.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            drawSprite(heldObject, pointer.x, pointer.y);
        }
        spriteBatch.end();
    }

    private void drawSprite(MapObject object, float x, float y) {
        // An object whose sprite name has no region in the atlas is not drawn.
        TextureRegion region = textureAtlas.findRegion(object.getSpriteName());
        if (region != null) {
            // x and y are the centre; subtracting half the size gives the square's lower left
            // corner.
            spriteBatch.draw(region, x - SPRITE_SIZE / 2, y - SPRITE_SIZE / 2, SPRITE_SIZE, SPRITE_SIZE);
        }
    }

    private boolean isActive(HexTile tile, int activeKingdomId) {
        // With no active kingdom no tile counts as active, not even one whose kingdom id equals
        // NO_KINGDOM.
        return activeKingdomId != HexTile.NO_KINGDOM && tile.getKingdomId() == activeKingdomId;
    }

    private void drawHexagon(Vector2 center) {
        // A fan of four triangles from corner 0, namely (0,1,2), (0,2,3), (0,3,4) and (0,4,5),
        // covers the hexagon.
        for (int i = 1; i < 5; i++) {
            shapeRenderer.triangle(center.x + CORNERS[0], center.y + CORNERS[1],
                center.x + CORNERS[2 * i], center.y + CORNERS[2 * i + 1],
                center.x + CORNERS[2 * i + 2], center.y + CORNERS[2 * i + 3]);
        }
    }

    /**
     * Draws the edge towards the neighbour in {@link HexMapHelper#DIRECTIONS}{@code [i]}: a thin line in line
     * mode, a highlight border in filled mode.
     */
    private void drawEdge(Vector2 center, int i) {
        // Edge i runs from corner (i + 1) mod 6 to corner i; for i = 5 the modulo wraps back to
        // corner 0.
        int from = 2 * ((i + 1) % 6);
        float x1 = center.x + CORNERS[from];
        float y1 = center.y + CORNERS[from + 1];
        float x2 = center.x + CORNERS[2 * i];
        float y2 = center.y + CORNERS[2 * i + 1];
        // The shape renderer's current mode selects the style, so the caller's begin decides
        // between thin and thick.
        if (shapeRenderer.getCurrentType() == ShapeType.Line) {
            shapeRenderer.line(x1, y1, x2, y2);
        } else {
            shapeRenderer.rectLine(x1, y1, x2, y2, HIGHLIGHT_BORDER_WIDTH);
        }
    }

    /**
     * Centres the camera on the map's tiles and zooms so that all of them fit the viewport with a small
     * margin.
     */
    public void placeCameraForFullMapView() {
        // With no state or no tiles there is nothing to measure, so the camera goes to the origin
        // at the fixed zoom.
        if (gameState == null || gameState.getTiles().isEmpty()) {
            camera.position.set(0, 0, 0);
            camera.zoom = EMPTY_MAP_ZOOM;
            camera.update();
            return;
        }
        // These bound tile centres, not edges; the hexagon's extent is added below.
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (HexTile tile : gameState.getTiles()) {
            Vector2 center = HexMapHelper.hexToWorld(tile.getQ(), tile.getR());
            minX = Math.min(minX, center.x);
            minY = Math.min(minY, center.y);
            maxX = Math.max(maxX, center.x);
            maxY = Math.max(maxY, center.y);
        }
        // Adding a full hexagon's width (2 · R cos 30 degrees) and height (2R) turns the span of
        // centres into the map's outer size; a single tile gives width 1.732R and height 2R.
        float width = maxX - minX + CORNERS[0] * 2;
        float height = maxY - minY + HexMapHelper.HEX_RADIUS * 2;
        // A viewport size of 0, as before the camera has been sized, falls back to the window size
        // so the division stays finite.
        float viewportWidth = camera.viewportWidth > 0 ? camera.viewportWidth : Gdx.graphics.getWidth();
        float viewportHeight = camera.viewportHeight > 0 ? camera.viewportHeight : Gdx.graphics.getHeight();
        camera.position.set((minX + maxX) / 2, (minY + maxY) / 2, 0);
        // Zoom is world units per pixel, so taking the larger ratio makes the tighter axis fit: a
        // map 800 by 300 on a 400 by 300 viewport gives max(2, 1) · 1.1 = 2.2.
        camera.zoom = Math.max(width / viewportWidth, height / viewportHeight) * CAMERA_MARGIN;
        camera.update();
    }
}
