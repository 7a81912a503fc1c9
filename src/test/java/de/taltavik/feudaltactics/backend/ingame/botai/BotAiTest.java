/*
 * Checks the bot AI by calling doTurn on games built from seeds 1 to 3 with medium land mass and
 * density. setUp subclasses BotAi so that waitBetweenSteps only records each requested delay in
 * delays. It also subscribes a listener that records the state of every GameStateChangeEvent in
 * steps, and the tests compare these lists with copies of the game taken before the bot moves.
 * Preferences live in a JUnit temporary folder, and the bot speed TIMES_TWO is saved there before
 * the bot is built. The last test runs the bot through GameController with a direct executor, so
 * any work the controller hands to that executor runs on the test thread.
 */
package de.taltavik.feudaltactics.backend.ingame.botai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.MoreExecutors;

import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexMapHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.Kingdom;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters;
import de.taltavik.feudaltactics.backend.gamestate.Unit;
import de.taltavik.feudaltactics.backend.ingame.GameController;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.frontend.persistence.MainGamePreferences;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Bot turns on maps from fixed parameters; the bot records the delays it asks for instead of sleeping.
 */
public class BotAiTest {

    /**
     * Each test gets a fresh directory that is deleted afterwards, so saved preferences and
     * autosaves never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Guava's EventBus delivers on the posting thread, so steps is complete as soon as doTurn
     * returns.
     */
    private final EventBus eventBus = new EventBus();
    /**
     * One entry per waitBetweenSteps call, in call order.
     */
    private final List<Integer> delays = new ArrayList<>();
    private final List<GameState> steps = new ArrayList<>();
    private BotAi botAi;

    @Before
    public void setUp() {
        MainPreferencesDao prefsDao = new MainPreferencesDao(preferences("main"));
        // The speed must be saved before BotAi is constructed;
        // everyStepPostsStateAndAsksSpeedDelay expects exactly TIMES_TWO's tick delay.
        prefsDao.saveMainPreferences(new MainGamePreferences(true, Speed.TIMES_TWO));
        botAi = new BotAi(eventBus, prefsDao) {
            @Override
            protected void waitBetweenSteps(int delayMs) {
                delays.add(delayMs);
            }
        };
        eventBus.register(new Object() {
            @Subscribe
            public void onChange(GameStateChangeEvent event) {
                steps.add(event.getGameState());
            }
        });
    }

    @Test
    public void botTurnWinsTilesWithLegalMoves() {
        for (long seed = 1; seed <= 3; seed++) {
            GameState state = newGame(seed, Intelligence.SMART);
            // Passing the first turn makes the current player the bot under test, whose index is
            // read right after.
            GameStateHelper.endTurn(state);
            int bot = state.getPlayerTurn();
            // The copy is the baseline both for the tile count and for the first step in the chain
            // below.
            GameState previous = GameStateHelper.getCopy(state);
            steps.clear();
            botAi.doTurn(state);
            assertTrue(countTiles(state, bot) > countTiles(previous, bot));
            // Each posted state is checked against the one before it, starting from the copy, so
            // every single step must be legal.
            for (GameState step : steps) {
                assertLegalStep(previous, step, bot);
                previous = step;
            }
            for (Kingdom kingdom : GameStateHelper.getPlayerKingdoms(state, bot)) {
                assertTrue(GameStateHelper.getIncome(state, kingdom) >= GameStateHelper.getSalaries(state, kingdom));
            }
        }
    }

    @Test
    public void smartWinsMoreTilesThanDumb() {
        int smartTiles = 0;
        int dumbTiles = 0;
        for (long seed = 1; seed <= 3; seed++) {
            // Both runs use the same map parameters and differ only in intelligence; only the sums
            // over the three seeds are compared, not each seed.
            smartTiles += playRounds(newGame(seed, Intelligence.SMART), 5);
            dumbTiles += playRounds(newGame(seed, Intelligence.DUMB), 5);
        }
        assertTrue(smartTiles > dumbTiles);
    }

    @Test
    public void everyStepPostsStateAndAsksSpeedDelay() {
        GameState state = newGame(1, Intelligence.MEDIUM);
        GameStateHelper.endTurn(state);
        botAi.doTurn(state);
        assertFalse(delays.isEmpty());
        // Each posted state must be matched by exactly one requested delay.
        assertEquals(delays.size(), steps.size());
        for (int delay : delays) {
            assertEquals(Speed.TIMES_TWO.tickDelayMs, delay);
        }
    }

    @Test
    public void humanTurnFollowsBots() {
        AutoSaveRepository autoSaveRepo = new AutoSaveRepository(preferences("autosave"));
        // The direct executor runs submitted work on this thread, so the checks right after
        // endTurn see the bots' turns already done.
        GameController controller = new GameController(eventBus, MoreExecutors.newDirectExecutorService(), botAi,
                autoSaveRepo);
        controller.generateGameState(Intelligence.SMART, new MapParameters(4, MapParameters.LandMass.MEDIUM,
                MapParameters.Density.MEDIUM));
        controller.startGame();
        // After the human passes, the bots play and the turn must come back to the human, still in
        // round 1, with one autosave written.
        controller.endTurn();
        assertFalse(delays.isEmpty());
        assertTrue(GameStateHelper.isHumanTurn(controller.getGameState()));
        assertEquals(1, controller.getGameState().getRound());
        assertEquals(1, autoSaveRepo.getNoOfAutoSaves());
    }

    private Preferences preferences(String name) {
        return new Lwjgl3Preferences(new Lwjgl3FileHandle(new File(folder.getRoot(), name), Files.FileType.Absolute));
    }

    private static GameState newGame(long seed, Intelligence intelligence) {
        return GameStateHelper.createGameState(
                new MapParameters(seed, MapParameters.LandMass.MEDIUM, MapParameters.Density.MEDIUM), intelligence);
    }

    /**
     * Plays rounds up to the given one, the human passing; returns the number of tiles the bots own.
     */
    private int playRounds(GameState state, int rounds) {
        // The human never moves, only ends the turn; with rounds 5 the loop stops once getRound()
        // reaches 5.
        while (state.getRound() < rounds) {
            if (!GameStateHelper.isHumanTurn(state)) {
                botAi.doTurn(state);
            }
            GameStateHelper.endTurn(state);
        }
        // Counts every tile not owned by the human, which includes any tile whose index matches no
        // bot.
        return state.getTiles().size() - countTiles(state, GameStateHelper.HUMAN_PLAYER_INDEX);
    }

    private static int countTiles(GameState state, int playerIndex) {
        int count = 0;
        for (HexTile tile : state.getTiles()) {
            if (tile.getPlayerIndex() == playerIndex) {
                count++;
            }
        }
        return count;
    }

    /**
     * A step holds nothing, leaves no savings negative and takes at most one tile, next to the active kingdom,
     * with a unit stronger than the tile's protection before.
     */
    private static void assertLegalStep(GameState before, GameState after, int bot) {
        assertNull(after.getHeldObject());
        for (Kingdom kingdom : after.getKingdoms()) {
            assertTrue(kingdom.getSavings() >= 0);
        }
        int taken = 0;
        for (HexTile tile : after.getTiles()) {
            // Tiles are matched by their axial (q, r) coordinates in the earlier state.
            HexTile old = before.getTile(tile.getQ(), tile.getR());
            if (old.getPlayerIndex() != tile.getPlayerIndex()) {
                taken++;
                assertEquals(bot, tile.getPlayerIndex());
                // The unit's strength is compared with the protection the tile had before it was
                // taken.
                assertTrue(tile.getContent().getStrength() > GameStateHelper.getProtectionLevel(before, old));
                assertTrue(tile.getContent() instanceof Unit);
                boolean bordersKingdom = false;
                // True if any neighbour of the old tile belongs to the kingdom that is active
                // after the step.
                for (HexTile neighbour : HexMapHelper.getNeighbourTiles(before, old)) {
                    bordersKingdom |= neighbour.getKingdomId() == after.getActiveKingdomId();
                }
                assertTrue(bordersKingdom);
            }
        }
        assertTrue(taken <= 1);
    }
}
