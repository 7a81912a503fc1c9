/*
 * Gives a tile a zero-strength object drawn with the "gravestone" sprite.
 */
package de.taltavik.feudaltactics.backend.gamestate;

/**
 * A gravestone on a tile.
 */
public class Gravestone extends MapObject {

    @Override
    public int getStrength() {
        return 0;
    }

    @Override
    public String getSpriteName() {
        return "gravestone";
    }
}
