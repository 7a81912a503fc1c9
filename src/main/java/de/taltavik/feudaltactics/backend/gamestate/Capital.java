/*
 * Strength 1 in protection checks, so only units of strength 2 or more conquer tiles it covers.
 */
package de.taltavik.feudaltactics.backend.gamestate;

/**
 * A capital on a tile.
 */
public class Capital extends MapObject {

    @Override
    public int getStrength() {
        return 1;
    }

    @Override
    public String getSpriteName() {
        return "capital";
    }
}
