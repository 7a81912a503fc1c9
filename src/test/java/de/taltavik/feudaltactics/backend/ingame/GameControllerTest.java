/*
 * Plays the rules through a real GameController with real bots and a real autosave store, posting
 * the same bus events that the program's input handler receives. resume turns rows of digits into
 * a map and loads it the way a resumed game is loaded. Tests compare whole states through their
 * JSON text to show that an action changed nothing. The controller gets a direct executor service,
 * so any task it hands to that executor runs on the calling thread before the call returns.
 */
package de.taltavik.feudaltactics.backend.ingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Json;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.MoreExecutors;

import de.taltavik.feudaltactics.backend.events.BuyCastleEvent;
import de.taltavik.feudaltactics.backend.events.BuyPeasantEvent;
import de.taltavik.feudaltactics.backend.events.EndTurnEvent;
import de.taltavik.feudaltactics.backend.events.TapInputEvent;
import de.taltavik.feudaltactics.backend.events.UndoMoveEvent;
import de.taltavik.feudaltactics.backend.gamestate.Capital;
import de.taltavik.feudaltactics.backend.gamestate.Castle;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.Gravestone;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.Kingdom;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters;
import de.taltavik.feudaltactics.backend.gamestate.Player;
import de.taltavik.feudaltactics.backend.gamestate.Tree;
import de.taltavik.feudaltactics.backend.gamestate.Unit;
import de.taltavik.feudaltactics.backend.gamestate.UnitType;
import de.taltavik.feudaltactics.backend.ingame.botai.BotAi;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules of the game, played through the controller as the input handler calls it.
 */
public class GameControllerTest {

    private final EventBus eventBus = new EventBus();
    /**
     * setUp builds a fresh store on a new preferences file for each test, so no autosave carries
     * over from one test to another.
     */
    private AutoSaveRepository autoSaveRepo;
    private GameController gameController;

    @Before
    public void setUp() throws IOException {
        autoSaveRepo = new AutoSaveRepository(preferences());
        BotAi botAi = new BotAi(eventBus, new MainPreferencesDao(preferences()));
        gameController = new GameController(eventBus, MoreExecutors.newDirectExecutorService(), botAi, autoSaveRepo);
        // Registering the input handler is what lets the posted taps and the buy, undo and
        // end-turn events reach the controller.
        eventBus.register(new LocalIngameInputHandler(gameController, autoSaveRepo));
    }

    private static Lwjgl3Preferences preferences() throws IOException {
        File file = File.createTempFile("prefs", ".xml");
        // Only the unique temporary name is kept. With the file deleted, nothing is stored there
        // yet when the preferences open it.
        file.delete();
        return new Lwjgl3Preferences(new Lwjgl3FileHandle(file, FileType.Absolute));
    }

    /**
     * Loads a map as a resumed game: row r of the rows holds the owners of the tiles (q, r), '.' is water.
     */
    private GameState resume(int savings, String... rows) {
        GameState gameState = new GameState();
        for (int i = 0; i < GameStateHelper.PLAYER_COUNT; i++) {
            gameState.getPlayers().add(new Player(i, i == 0));
        }
        for (int r = 0; r < rows.length; r++) {
            for (int q = 0; q < rows[r].length(); q++) {
                if (rows[r].charAt(q) != '.') {
                    // Row r, column q gives tile (q, r), and the character minus '0' gives its
                    // owner. For example, "11111" and "00" give (0..4, 0) to player 1 and (0, 1)
                    // and (1, 1) to player 0.
                    gameState.addTile(new HexTile(q, r, rows[r].charAt(q) - '0'));
                }
            }
        }
        // The kingdoms have to exist before savings can be set on them. A lone tile forms no
        // kingdom and gets no savings.
        GameStateHelper.updateKingdoms(gameState);
        for (Kingdom kingdom : gameState.getKingdoms()) {
            kingdom.setSavings(savings);
        }
        // Saving and loading back sends the map through the resume path. Tests may still place
        // objects directly into the returned state before their first tap.
        autoSaveRepo.autoSaveGameState(gameState);
        gameController.loadLatestAutoSave();
        return gameController.getGameState();
    }

    private void tap(int q, int r) {
        eventBus.post(new TapInputEvent(new Vector2(q, r)));
    }

    private static String json(GameState gameState) {
        // Two states with equal JSON text count as equal.
        return new Json().toJson(gameState);
    }

    private Kingdom kingdomAt(int q, int r) {
        GameState gameState = gameController.getGameState();
        return GameStateHelper.getKingdom(gameState, gameState.getTile(q, r).getKingdomId());
    }

    @Test
    public void sameParametersGiveSameMap() {
        // Seed 42 fixes the map: the same parameters must give the same JSON, the land mass fixes
        // the tile count, and seed 43 must give a different map.
        MapParameters parameters = new MapParameters(42, MapParameters.LandMass.MEDIUM, MapParameters.Density.DENSE);
        gameController.generateGameState(Intelligence.DUMB, parameters);
        String first = json(gameController.getGameState());
        gameController.generateGameState(Intelligence.DUMB, parameters);
        assertEquals(first, json(gameController.getGameState()));
        assertEquals(MapParameters.LandMass.MEDIUM.tileCount, gameController.getGameState().getTiles().size());
        gameController.generateGameState(Intelligence.DUMB,
                new MapParameters(43, MapParameters.LandMass.MEDIUM, MapParameters.Density.DENSE));
        assertNotEquals(first, json(gameController.getGameState()));
    }

    @Test
    public void buyingAndPlacingPeasantCostsTenAndSecondPurchaseWithoutSavingsChangesNothing() {
        // Player 0 owns (0, 0) to (2, 0) with 15 in savings, and (3, 0) is a lone tile of player
        // 1.
        resume(15, "0001");
        tap(1, 0);
        eventBus.post(new BuyPeasantEvent());
        tap(2, 0);
        // The savings of 15, less the peasant's price of 10, leave 5.
        assertEquals(5, kingdomAt(0, 0).getSavings());
        assertEquals(UnitType.PEASANT, ((Unit) gameController.getGameState().getTile(2, 0).getContent()).getUnitType());
        String before = json(gameController.getGameState());
        int saves = autoSaveRepo.getNoOfAutoSaves();
        // With only 5 left, the second purchase fails. The state stays equal and no autosave is
        // added.
        eventBus.post(new BuyPeasantEvent());
        assertEquals(before, json(gameController.getGameState()));
        assertEquals(saves, autoSaveRepo.getNoOfAutoSaves());
    }

    @Test
    public void unitTakesWeakerTileButNotProtectedOneAndSplitKingdomGetsNewCapital() {
        // Player 1 owns the row (0, 0) to (4, 0), and player 0's kingdom on (0, 1) and (1, 1)
        // borders (1, 0) and (2, 0).
        GameState gameState = resume(20, "11111", "00");
        int enemyKingdom = gameState.getTile(0, 0).getKingdomId();
        tap(1, 1);
        eventBus.post(new BuyPeasantEvent());
        // A peasant has strength 1, so it cannot take (1, 0), whose protection is not below 1. It
        // stays held for the next tap.
        tap(1, 0);
        assertEquals(1, gameController.getGameState().getTile(1, 0).getPlayerIndex());
        // Taking (2, 0) cuts player 1's row in two. (0, 0) to (1, 0) keeps its id and its 20,
        // while (3, 0) to (4, 0) becomes a new kingdom with 0 savings and a capital on one of its
        // two tiles.
        tap(2, 0);
        gameState = gameController.getGameState();
        assertEquals(0, gameState.getTile(2, 0).getPlayerIndex());
        assertEquals(gameState.getTile(1, 1).getKingdomId(), gameState.getTile(2, 0).getKingdomId());
        assertEquals(enemyKingdom, gameState.getTile(1, 0).getKingdomId());
        assertEquals(20, kingdomAt(0, 0).getSavings());
        Kingdom newPart = kingdomAt(3, 0);
        assertNotEquals(enemyKingdom, newPart.getId());
        assertEquals(0, newPart.getSavings());
        assertTrue(gameState.getTile(3, 0).getContent() instanceof Capital
                || gameState.getTile(4, 0).getContent() instanceof Capital);
    }

    @Test
    public void combinedUnitTakesProtectedTileAndUndoRestoresStateBeforeLastAction() {
        resume(20, "11111", "00");
        tap(1, 1);
        eventBus.post(new BuyPeasantEvent());
        tap(1, 1);
        eventBus.post(new BuyPeasantEvent());
        tap(1, 1);
        GameState gameState = gameController.getGameState();
        // The two peasants cost the full 20, and dropped on (1, 1) they join into a spearman of
        // strength 1 + 1 = 2.
        assertEquals(UnitType.SPEARMAN, ((Unit) gameState.getTile(1, 1).getContent()).getUnitType());
        tap(1, 1);
        String beforeConquest = json(gameController.getGameState());
        tap(1, 0);
        assertEquals(0, gameController.getGameState().getTile(1, 0).getPlayerIndex());
        // Undo goes back one action, to the snapshot taken with the spearman held, not to the
        // start of the turn.
        eventBus.post(new UndoMoveEvent());
        assertEquals(beforeConquest, json(gameController.getGameState()));
    }

    @Test
    public void kingdomsThatTouchMergeWithTheirSavingsAndOneCapital() {
        // Player 0 has two kingdoms with 10 each, one on either side of player 1's lone tile (2,
        // 0).
        resume(10, "00100");
        tap(0, 0);
        eventBus.post(new BuyPeasantEvent());
        tap(2, 0);
        GameState gameState = gameController.getGameState();
        assertEquals(1, gameState.getKingdoms().size());
        // The left kingdom spent its 10 on the peasant, so the merged kingdom holds 0 + 10 = 10.
        assertEquals(10, kingdomAt(4, 0).getSavings());
        assertEquals(1, gameState.getTiles().stream().filter(tile -> tile.getContent() instanceof Capital).count());
    }

    @Test
    public void clearingTreeUsesUpTheUnitAndUnitsJoinUpToBaronOnly() {
        GameState gameState = resume(20, "0001");
        gameState.getTile(1, 0).setContent(new Unit(UnitType.PEASANT));
        gameState.getTile(2, 0).setContent(new Tree());
        tap(1, 0);
        tap(1, 0);
        tap(2, 0);
        tap(2, 0);
        gameState = gameController.getGameState();
        // Clearing the tree puts the peasant on (2, 0) and uses up its action for the turn, and
        // nothing is left held.
        assertFalse(((Unit) gameState.getTile(2, 0).getContent()).isCanAct());
        assertNull(gameState.getHeldObject());
        gameState.getTile(1, 0).setContent(new Unit(UnitType.KNIGHT));
        eventBus.post(new BuyPeasantEvent());
        tap(1, 0);
        eventBus.post(new BuyPeasantEvent());
        tap(1, 0);
        gameState = gameController.getGameState();
        // A knight (3) plus a peasant (1) makes a baron (4). The second peasant would go past 4,
        // so it is not joined and stays held.
        assertEquals(UnitType.BARON, ((Unit) gameState.getTile(1, 0).getContent()).getUnitType());
        assertTrue(gameState.getHeldObject() instanceof Unit);
    }

    @Test
    public void unitsAreNamedForTheirPicturesInAnyLanguage() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("knight", new Unit(UnitType.KNIGHT).getSpriteName());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void castleGoesOnEmptyTileOnlyAndProtectsItsNeighbours() {
        resume(15, "11111", "00");
        tap(1, 1);
        eventBus.post(new BuyCastleEvent());
        // The savings of 15 buy one castle. (0, 1) holds the capital, so the castle is not placed
        // there and stays held until the tap on (1, 1).
        tap(0, 1);
        GameState gameState = gameController.getGameState();
        assertTrue(gameState.getTile(0, 1).getContent() instanceof Capital);
        tap(1, 1);
        assertTrue(gameState.getTile(1, 1).getContent() instanceof Castle);
        // The strongest object counts, so the neighbouring castle's 2 beats the capital's 1.
        assertEquals(2, GameStateHelper.getProtectionLevel(gameState, gameState.getTile(0, 1)));
    }

    @Test
    public void undoAtTurnStartAndTapsOnWaterChangeNothing() {
        // (1, 0) is water, (0, 0) is player 0's lone tile, and (5, 5) lies off the map. Undo with
        // nothing done and taps where there is no tile must leave the state equal.
        resume(10, "0.11");
        String before = json(gameController.getGameState());
        eventBus.post(new UndoMoveEvent());
        tap(1, 0);
        tap(5, 5);
        assertEquals(before, json(gameController.getGameState()));
    }

    @Test
    public void turnStartPaysIncomeAndSalariesAndBankruptKingdomsUnitsBecomeGravestones() {
        // Water splits player 0's tiles into two kingdoms, (0, 0) to (2, 0) and (4, 0) to (5, 0),
        // and both start with 0.
        GameState gameState = resume(0, "000.00");
        gameState.getTile(0, 0).setContent(new Unit(UnitType.PEASANT));
        gameState.getTile(4, 0).setContent(new Unit(UnitType.SPEARMAN));
        Kingdom rich = kingdomAt(0, 0);
        rich.setSavings(7);
        eventBus.post(new EndTurnEvent());
        assertEquals(1, gameController.getGameState().getRound());
        // Three tiles earn 3 and the peasant costs 2, so 7 + 3 - 2 = 8. The other kingdom has 0 +
        // 2 but owes the spearman 6, so the spearman becomes a gravestone.
        assertEquals(7 + 3 - 2, kingdomAt(0, 0).getSavings());
        assertTrue(gameController.getGameState().getTile(4, 0).getContent() instanceof Gravestone);
    }

    @Test
    public void savedStateLoadsBackEqual() {
        gameController.generateGameState(Intelligence.SMART,
                new MapParameters(7, MapParameters.LandMass.SMALL, MapParameters.Density.LOOSE));
        // Loading must give back the state from after startGame, even though another map is
        // generated in between.
        gameController.startGame();
        String saved = json(gameController.getGameState());
        gameController.generateGameState(Intelligence.SMART,
                new MapParameters(8, MapParameters.LandMass.SMALL, MapParameters.Density.LOOSE));
        gameController.loadLatestAutoSave();
        assertEquals(saved, json(gameController.getGameState()));
    }

    @Test
    public void winAndLossAreDetected() {
        GameState gameState = resume(10, "0011");
        gameState.getTile(1, 0).setContent(new Unit(UnitType.SPEARMAN));
        assertFalse(GameStateHelper.hasHumanWon(gameState));
        tap(1, 0);
        tap(1, 0);
        // Player 0 owns (0, 0) and (1, 0), and player 1 owns (2, 0) and (3, 0). The spearman, with
        // strength 2, takes (2, 0), which leaves player 1 only the lone tile (3, 0). That is no
        // kingdom, so the human has won.
        tap(2, 0);
        assertTrue(GameStateHelper.hasHumanWon(gameController.getGameState()));
        assertFalse(GameStateHelper.hasHumanLost(gameController.getGameState()));
        // Here the human holds only a lone tile, so the human has lost and no kingdom is active.
        gameState = resume(10, "0.11");
        assertTrue(GameStateHelper.hasHumanLost(gameState));
        assertNull(GameStateHelper.getActiveKingdom(gameState));
    }
}
