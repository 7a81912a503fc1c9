/*
 * Strength 2 in protection checks: conquering its tile or same-kingdom neighbours needs strength 3
 * or more.
 */
package de.taltavik.feudaltactics.backend.gamestate;

/**
 * A castle on a tile.
 */
public class Castle extends MapObject {

    @Override
    public int getStrength() {
        return 2;
    }

    @Override
    public String getSpriteName() {
        return "castle";
    }
}
