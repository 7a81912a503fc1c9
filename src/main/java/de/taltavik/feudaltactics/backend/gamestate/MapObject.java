package de.taltavik.feudaltactics.backend.gamestate;

/**
 * Something that stands on a tile: a unit, a castle, a capital, a tree or a gravestone.
 */
public abstract class MapObject {

    /**
     * Strength the object lends to the protection of its tile and the neighbouring tiles of its kingdom.
     */
    public abstract int getStrength();

    /**
     * Name of the object's region in the texture atlas.
     */
    public abstract String getSpriteName();
}
