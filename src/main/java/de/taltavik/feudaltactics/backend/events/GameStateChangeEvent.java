package de.taltavik.feudaltactics.backend.events;

import de.taltavik.feudaltactics.backend.gamestate.GameState;

/**
 * The state of the game or the editor has changed. It carries a copy that the receiver may keep.
 */
public class GameStateChangeEvent {

    /**
     * Held as given. EditorController passes a copy, so its later changes never show here.
     */
    private final GameState gameState;

    public GameStateChangeEvent(GameState gameState) {
        this.gameState = gameState;
    }

    public GameState getGameState() {
        return gameState;
    }
}
