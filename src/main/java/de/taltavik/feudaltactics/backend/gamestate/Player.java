package de.taltavik.feudaltactics.backend.gamestate;

/**
 * One of the players: the human or a bot.
 */
public class Player {

    private int index;
    private boolean human;

    /**
     * Leaves index 0 and makes the player a bot, since human defaults to false.
     */
    public Player() {
    }

    public Player(int index, boolean human) {
        this.index = index;
        this.human = human;
    }

    public int getIndex() {
        return index;
    }

    public boolean isHuman() {
        return human;
    }
}
