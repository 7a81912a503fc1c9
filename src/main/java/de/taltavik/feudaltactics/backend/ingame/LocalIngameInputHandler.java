package de.taltavik.feudaltactics.backend.ingame;

import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.backend.events.BuyCastleEvent;
import de.taltavik.feudaltactics.backend.events.BuyPeasantEvent;
import de.taltavik.feudaltactics.backend.events.EndTurnEvent;
import de.taltavik.feudaltactics.backend.events.TapInputEvent;
import de.taltavik.feudaltactics.backend.events.UndoMoveEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.Unit;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns the human's input in the game into controller calls. It is registered on the bus only while the
 * game is shown.
 */
@Singleton
public class LocalIngameInputHandler {

    private final GameController gameController;
    private final AutoSaveRepository autoSaveRepo;

    @Inject
    public LocalIngameInputHandler(GameController gameController, AutoSaveRepository autoSaveRepo) {
        this.gameController = gameController;
        this.autoSaveRepo = autoSaveRepo;
    }

    /**
     * A tap selects a kingdom, picks up a unit, puts the held object down, combines two units or conquers,
     * as the tile allows.
     */
    @Subscribe
    public void handleTapInput(TapInputEvent event) {
        GameState gameState = gameController.getGameState();
        // Without a first auto-save the shown map is only a preview, so taps change nothing until
        // the game's first state has been saved.
        if (gameState == null || autoSaveRepo.getNoOfAutoSaves() == 0) {
            // the game has not started yet: the map is a preview
            return;
        }
        // The casts drop the fractional part, e.g. coordinates (3.0, -2.0) select the tile at 3,
        // -2.
        HexTile tile = gameState.getTile((int) event.getHexCoordinates().x, (int) event.getHexCoordinates().y);
        // A tap that yields no tile ends here without any controller call.
        if (tile == null) {
            return;
        }
        // An unowned tile never counts as part of the active kingdom, even if the active kingdom
        // id equals NO_KINGDOM.
        boolean inActiveKingdom = tile.getKingdomId() != HexTile.NO_KINGDOM
                && tile.getKingdomId() == gameState.getActiveKingdomId();
        // With nothing held, a tap in the active kingdom picks up and any other tap switches
        // kingdom; while holding something, a tap outside the active kingdom conquers.
        if (gameState.getHeldObject() == null) {
            if (inActiveKingdom) {
                gameController.pickupObject(tile);
            } else {
                gameController.activateKingdom(tile);
            }
        } else if (!inActiveKingdom) {
            gameController.conquer(tile);
        } else if (tile.getContent() instanceof Unit) {
            // Combining is tested before placing, so dropping the held object onto an own unit
            // merges the two.
            gameController.combineUnits(tile);
        } else {
            gameController.placeOwn(tile);
        }
    }

    @Subscribe
    public void handleBuyPeasant(BuyPeasantEvent event) {
        gameController.buyPeasant();
    }

    @Subscribe
    public void handleBuyCastle(BuyCastleEvent event) {
        gameController.buyCastle();
    }

    @Subscribe
    public void handleUndoMove(UndoMoveEvent event) {
        gameController.undoLastAction();
    }

    @Subscribe
    public void handleEndTurn(EndTurnEvent event) {
        gameController.endTurn();
    }
}
