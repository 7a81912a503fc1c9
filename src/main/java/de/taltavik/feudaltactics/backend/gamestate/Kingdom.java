package de.taltavik.feudaltactics.backend.gamestate;

/**
 * A connected group of at least two tiles of one player, with a capital and savings. Its tiles are those
 * whose kingdom id is this kingdom's id.
 */
public class Kingdom {

    private int id;
    private int playerIndex;
    private int savings;
    private boolean wasActiveInCurrentTurn;

    /**
     * Leaves id and playerIndex at 0.
     */
    public Kingdom() {
    }

    /**
     * A new kingdom starts with savings of 0 and is not marked active in the current turn.
     */
    public Kingdom(int id, int playerIndex) {
        this.id = id;
        this.playerIndex = playerIndex;
    }

    public int getId() {
        return id;
    }

    public int getPlayerIndex() {
        return playerIndex;
    }

    public int getSavings() {
        return savings;
    }

    public void setSavings(int savings) {
        this.savings = savings;
    }

    public boolean isWasActiveInCurrentTurn() {
        return wasActiveInCurrentTurn;
    }

    public void setWasActiveInCurrentTurn(boolean wasActiveInCurrentTurn) {
        this.wasActiveInCurrentTurn = wasActiveInCurrentTurn;
    }
}
