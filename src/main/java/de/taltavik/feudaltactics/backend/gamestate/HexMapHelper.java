package de.taltavik.feudaltactics.backend.gamestate;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry of the hex map: axial coordinates (q, r) of pointy-topped hexagons with an outer radius of
 * {@link #HEX_RADIUS} world units, the hexagon (0, 0) centred on the origin.
 */
public final class HexMapHelper {

    public static final float HEX_RADIUS = 10;

    private static final float SQRT3 = (float) Math.sqrt(3);

    /**
     * Axial offsets of the six neighbours, clockwise from the east.
     */
    public static final int[][] DIRECTIONS = {{1, 0}, {1, -1}, {0, -1}, {-1, 0}, {-1, 1}, {0, 1}};

    private HexMapHelper() {
    }

    /**
     * Returns the land tiles next to the given place.
     */
    public static List<HexTile> getNeighbourTiles(GameState gameState, int q, int r) {
        List<HexTile> result = new ArrayList<>(6);
        for (int[] direction : DIRECTIONS) {
            HexTile neighbour = gameState.getTile(q + direction[0], r + direction[1]);
            // Places without a tile give null and are skipped, so the list holds 0 to 6 tiles.
            if (neighbour != null) {
                result.add(neighbour);
            }
        }
        return result;
    }

    public static List<HexTile> getNeighbourTiles(GameState gameState, HexTile tile) {
        return getNeighbourTiles(gameState, tile.getQ(), tile.getR());
    }

    /**
     * Returns the world position of a hexagon's centre.
     */
    public static Vector2 hexToWorld(int q, int r) {
        // r / 2F keeps the half-hex shift of odd rows; integer division would drop it. Example:
        // (1, 0) lies at about (17.32, 0) and (0, 1) at about (8.66, 15).
        return new Vector2(HEX_RADIUS * SQRT3 * (q + r / 2F), HEX_RADIUS * 1.5F * r);
    }

    /**
     * Returns the axial coordinates (q, r) of the hexagon that holds the given world position.
     */
    public static int[] worldToHex(float x, float y) {
        // Inverse of hexToWorld, giving fractional axial coordinates; s is the third cube
        // coordinate, chosen so that q + r + s = 0.
        float fractionalQ = (SQRT3 / 3 * x - y / 3) / HEX_RADIUS;
        float fractionalR = (2F / 3 * y) / HEX_RADIUS;
        float fractionalS = -fractionalQ - fractionalR;
        int q = Math.round(fractionalQ);
        int r = Math.round(fractionalR);
        int s = Math.round(fractionalS);
        float diffQ = Math.abs(q - fractionalQ);
        float diffR = Math.abs(r - fractionalR);
        float diffS = Math.abs(s - fractionalS);
        // Rounding each coordinate alone can break q + r + s = 0, so the one with the largest
        // rounding error is rebuilt from the other two. Example: (0.4, 0.4, -0.8) rounds to (0, 0,
        // -1), and r is rebuilt as 1, giving (0, 1). When s is off most, q and r stand as rounded.
        if (diffQ > diffR && diffQ > diffS) {
            q = -r - s;
        } else if (diffR > diffS) {
            r = -q - s;
        }
        return new int[] {q, r};
    }
}
