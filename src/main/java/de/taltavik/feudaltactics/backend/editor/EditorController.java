package de.taltavik.feudaltactics.backend.editor;

import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.Player;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the level editor's own map, apart from the game's and never auto-saved, and posts a
 * {@link GameStateChangeEvent} after every change so the map is drawn.
 */
@Singleton
public class EditorController {

    private final EventBus eventBus;

    /**
     * Null until the first initializeMap; cycleTile creates the map on demand.
     */
    private GameState gameState;

    @Inject
    public EditorController(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public GameState getGameState() {
        return gameState;
    }

    /**
     * Starts over with an empty map and the six players, the human first.
     */
    public void initializeMap() {
        gameState = new GameState();
        // Same player setup as a generated game, so an edited map always has all six players.
        for (int i = 0; i < GameStateHelper.PLAYER_COUNT; i++) {
            gameState.getPlayers().add(new Player(i, i == GameStateHelper.HUMAN_PLAYER_INDEX));
        }
        publishGameState();
    }

    /**
     * Cycles the place at the given coordinates through no tile, a tile of player 0 ... 5 and no tile again.
     */
    public void cycleTile(int q, int r) {
        // A tap before the editor was entered still works on a fresh map.
        if (gameState == null) {
            initializeMap();
        }
        // Cycle with PLAYER_COUNT 6: none, then 0, 1, 2, 3, 4, 5, then removed on the next tap.
        HexTile tile = gameState.getTile(q, r);
        if (tile == null) {
            gameState.addTile(new HexTile(q, r, 0));
        } else if (tile.getPlayerIndex() < GameStateHelper.PLAYER_COUNT - 1) {
            tile.setPlayerIndex(tile.getPlayerIndex() + 1);
        } else {
            gameState.removeTile(tile);
        }
        // Kingdoms are not recomputed here; editor tiles keep whatever kingdom id they were built
        // with.
        publishGameState();
    }

    private void publishGameState() {
        // Posts a copy, so receivers can keep it while the editor goes on changing its own map.
        eventBus.post(new GameStateChangeEvent(GameStateHelper.getCopy(gameState)));
    }
}
