/*
 * Holds the current GameState and mediates the changes to it: the human's actions, undo, ending a
 * turn and the bots' play. Each human action passes isHumanTurn and a GameStateHelper check, is
 * applied to the state in place, stored through autoSaveAndPublish and then broadcast on the event
 * bus. The auto-save repository doubles as the undo history, gaining one save per action after
 * startGame or after the bots finish. Bot turns run on the executor and change the same GameState
 * object, and botTurns tells isHumanTurn when they are over.
 */
package de.taltavik.feudaltactics.backend.ingame;

import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters;
import de.taltavik.feudaltactics.backend.ingame.botai.BotAi;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one place where the game state changes: each action checks the rules, changes the state, auto-saves
 * it and posts a {@link GameStateChangeEvent}. An action the rules forbid changes nothing.
 */
@Singleton
public class GameController {

    private final EventBus eventBus;
    private final ExecutorService botAiExecutor;
    private final BotAi botAi;
    private final AutoSaveRepository autoSaveRepo;

    /**
     * Replaced as a whole by generate, load and undo; the human's actions and the bot thread
     * change the object in place.
     */
    private GameState gameState;
    /**
     * Null until the first endTurn, then the latest bot run, whose completion reopens the human's
     * turn.
     */
    private Future<?> botTurns;

    @Inject
    public GameController(EventBus eventBus, ExecutorService botAiExecutor, BotAi botAi,
            AutoSaveRepository autoSaveRepo) {
        this.eventBus = eventBus;
        this.botAiExecutor = botAiExecutor;
        this.botAi = botAi;
        this.autoSaveRepo = autoSaveRepo;
    }

    public GameState getGameState() {
        return gameState;
    }

    /**
     * Generates the map of a new game, shown before the game starts; it is not saved yet.
     */
    public void generateGameState(Intelligence botIntelligence, MapParameters mapParameters) {
        // Leaves the auto-saves untouched; they are cleared only once startGame runs.
        gameState = GameStateHelper.createGameState(mapParameters, botIntelligence);
        publishGameState();
    }

    /**
     * Starts the game on the generated map.
     */
    public synchronized void startGame() {
        // Clearing the old saves first makes this state the only entry, so undo cannot go back
        // past the start of the game.
        autoSaveRepo.deleteAllAutoSaves();
        autoSaveAndPublish();
    }

    /**
     * Resumes the game that was saved last.
     */
    public void loadLatestAutoSave() {
        gameState = autoSaveRepo.getLatestAutoSave();
        publishGameState();
    }

    public void activateKingdom(HexTile tile) {
        // If either check fails nothing is changed, saved or posted, so listeners simply get no
        // event.
        if (isHumanTurn() && GameStateHelper.canActivateKingdom(gameState, tile)) {
            GameStateHelper.activateKingdom(gameState, tile);
            autoSaveAndPublish();
        }
    }

    public void pickupObject(HexTile tile) {
        if (isHumanTurn() && GameStateHelper.canPickupObject(gameState, tile)) {
            GameStateHelper.pickupObject(gameState, tile);
            autoSaveAndPublish();
        }
    }

    public void placeOwn(HexTile tile) {
        if (isHumanTurn() && GameStateHelper.canPlaceOwn(gameState, tile)) {
            GameStateHelper.placeOwn(gameState, tile);
            autoSaveAndPublish();
        }
    }

    public void combineUnits(HexTile tile) {
        if (isHumanTurn() && GameStateHelper.canCombineUnits(gameState, tile)) {
            GameStateHelper.combineUnits(gameState, tile);
            autoSaveAndPublish();
        }
    }

    public void conquer(HexTile tile) {
        if (isHumanTurn() && GameStateHelper.canConquer(gameState, tile)) {
            GameStateHelper.conquer(gameState, tile);
            autoSaveAndPublish();
        }
    }

    public void buyPeasant() {
        if (isHumanTurn() && GameStateHelper.canBuyPeasant(gameState)) {
            GameStateHelper.buyPeasant(gameState);
            autoSaveAndPublish();
        }
    }

    public void buyCastle() {
        if (isHumanTurn() && GameStateHelper.canBuyCastle(gameState)) {
            GameStateHelper.buyCastle(gameState);
            autoSaveAndPublish();
        }
    }

    /**
     * Goes back to the state before the last action of the human's turn.
     */
    public void undoLastAction() {
        // Needs two saves because the latest one is the current state: with saves S0, S1 and S2,
        // S2 is deleted and S1 becomes the state, while with only S0 undo does nothing.
        if (isHumanTurn() && autoSaveRepo.getNoOfAutoSaves() > 1) {
            autoSaveRepo.deleteLatestAutoSave();
            gameState = autoSaveRepo.getLatestAutoSave();
            publishGameState();
        }
    }

    /**
     * Ends the human's turn; the bots play theirs on the bot executor, then the human's turn begins.
     */
    public void endTurn() {
        // Refused while the state still has a held object.
        if (isHumanTurn() && gameState.getHeldObject() == null) {
            GameStateHelper.endTurn(gameState);
            // Posted before the bots start so listeners see the ended turn; no auto-save is
            // written here.
            publishGameState();
            // The Future is kept so isHumanTurn stays false until the bots finish and exitGame can
            // interrupt them.
            botTurns = botAiExecutor.submit(this::playBotTurns);
        }
    }

    private void playBotTurns() {
        // Read once, so a later replacement of the field does not redirect this loop.
        GameState state = gameState;
        while (!GameStateHelper.isHumanTurn(state) && !GameStateHelper.hasHumanLost(state)) {
            botAi.doTurn(state);
            // Checked after each bot turn so a cancel from exitGame stops the loop before that
            // turn is ended or published.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            GameStateHelper.endTurn(state);
            publishGameState();
        }
        // Shares the lock with startGame and exitGame, and the interrupt check is repeated inside
        // it, so a cancel cannot interleave with resetting the saves.
        synchronized (this) {
            if (!Thread.currentThread().isInterrupted()) {
                // The human's new turn starts a fresh undo history with this state as its base.
                autoSaveRepo.deleteAllAutoSaves();
                autoSaveAndPublish();
            }
        }
    }

    /**
     * Leaves the game: a running bot turn stops and the auto-saves are dropped.
     */
    public synchronized void exitGame() {
        if (botTurns != null) {
            // Passing true interrupts the bot thread, which playBotTurns notices between bot
            // turns.
            botTurns.cancel(true);
        }
        autoSaveRepo.deleteAllAutoSaves();
    }

    private boolean isHumanTurn() {
        // True only when a state exists, the state says it is the human's turn and no bot run is
        // still pending.
        return gameState != null && GameStateHelper.isHumanTurn(gameState) && (botTurns == null || botTurns.isDone());
    }

    private void autoSaveAndPublish() {
        autoSaveRepo.autoSaveGameState(gameState);
        publishGameState();
    }

    private void publishGameState() {
        // Listeners get the result of GameStateHelper.getCopy rather than the live state object.
        eventBus.post(new GameStateChangeEvent(GameStateHelper.getCopy(gameState)));
    }
}
