package de.taltavik.feudaltactics.backend.events;

import com.badlogic.gdx.math.Vector2;

/**
 * The human has tapped the map at the hexagon of the given axial coordinates (x = q, y = r).
 */
public class TapInputEvent {

    /**
     * Float vector; receivers cast x and y to int, so they must hold whole numbers.
     */
    private final Vector2 hexCoordinates;

    public TapInputEvent(Vector2 hexCoordinates) {
        this.hexCoordinates = hexCoordinates;
    }

    public Vector2 getHexCoordinates() {
        return hexCoordinates;
    }
}
