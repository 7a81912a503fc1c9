package de.taltavik.feudaltactics.backend.gamestate;

/**
 * A tree on a tile.
 */
public class Tree extends MapObject {

    /**
     * Strength 0: a tree adds nothing to the protection of its tile or of the tiles next to it.
     */
    @Override
    public int getStrength() {
        return 0;
    }

    @Override
    public String getSpriteName() {
        return "tree";
    }
}
