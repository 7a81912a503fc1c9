/*
 * Drives the running program through GameDriver. startProgram saves new-game preferences (seed 7,
 * DUMB bots, medium map) and main preferences (true, speed TIMES_TWO) before the program starts,
 * so they are read on launch. Every test starts on the parameter input stage, reached by pressing
 * Play in the main menu. Each test must leave the program in the main menu, because the program
 * keeps running for the whole class and the next @Before waits there. Backend state is read
 * through reflection into the program's component providers, and UI checks search Label texts of
 * the active stage on the render thread.
 */
package de.taltavik.feudaltactics.frontend;

import static de.taltavik.feudaltactics.frontend.GameDriver.click;
import static de.taltavik.feudaltactics.frontend.GameDriver.field;
import static de.taltavik.feudaltactics.frontend.GameDriver.find;
import static de.taltavik.feudaltactics.frontend.GameDriver.gameController;
import static de.taltavik.feudaltactics.frontend.GameDriver.key;
import static de.taltavik.feudaltactics.frontend.GameDriver.onRenderThread;
import static de.taltavik.feudaltactics.frontend.GameDriver.screen;
import static de.taltavik.feudaltactics.frontend.GameDriver.stage;
import static de.taltavik.feudaltactics.frontend.GameDriver.tapHex;
import static de.taltavik.feudaltactics.frontend.GameDriver.touch;
import static de.taltavik.feudaltactics.frontend.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.FeudalTactics;
import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexMapHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.Kingdom;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters.Density;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters.LandMass;
import de.taltavik.feudaltactics.backend.gamestate.Unit;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;
import de.taltavik.feudaltactics.backend.ingame.botai.Speed;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.frontend.persistence.MainGamePreferences;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;
import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferences;
import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferencesDao;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.HudStage;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;
import de.taltavik.feudaltactics.frontend.ui.stages.ParameterInputStage;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game's screen of the real program: parameter input, HUD and ingame menu, driven as a user would.
 */
public class GameScreensTest {

    /**
     * Runs once per class, so the stores must be written before GameDriver.start launches the
     * program.
     */
    @BeforeClass
    public static void startProgram() throws Exception {
        new NewGamePreferencesDao(GameDriver.preferences("newGamePreferences"))
                .saveNewGamePreferences(new NewGamePreferences(7, Intelligence.DUMB, LandMass.MEDIUM, Density.MEDIUM));
        new MainPreferencesDao(GameDriver.preferences("gamePreferences"))
                .saveMainPreferences(new MainGamePreferences(true, Speed.TIMES_TWO));
        GameDriver.start();
    }

    @Before
    public void startNewGame() throws Exception {
        waitFor(() -> FeudalTactics.game.getScreen() instanceof MainMenuScreen);
        click("Play");
        waitFor(() -> screen().getActiveStage() instanceof ParameterInputStage);
    }

    /**
     * Reads the live repository through the provider field of the program's component.
     */
    private static int autoSaves() throws Exception {
        Provider<AutoSaveRepository> autoSaveRepo = field(field(FeudalTactics.game, "component"),
                "autoSaveRepositoryProvider");
        return autoSaveRepo.get().getNoOfAutoSaves();
    }

    /**
     * True if any Label on the active stage contains the text as a substring.
     */
    private static boolean shows(String text) throws Exception {
        return onRenderThread(() -> find(stage().getRoot(), Label.class, text) != null);
    }

    @Test
    public void parameterInputRefusesSeedThatIsNoNumberAndKeepsTheChoice() throws Exception {
        Vector2 fieldEnd = onRenderThread(() -> {
            // An empty search text matches any actor, since every text contains "", so this
            // returns the first TextField found depth first.
            TextField seed = find(stage().getRoot(), TextField.class, "");
            // A point 2 pixels inside the right edge places the cursor at the end of the seed; the
            // stage coordinates are turned into the y-down screen coordinates that touch expects.
            return stage().stageToScreenCoordinates(seed.localToStageCoordinates(new Vector2(seed.getWidth() - 2, 5)));
        });
        touch(fieldEnd.x, fieldEnd.y);
        onRenderThread(() -> {
            // Three backspaces clear the field, since the saved seed 7 has one digit.
            for (int i = 0; i < 3; i++) {
                stage().keyTyped('\b');
            }
            return null;
        });
        assertTrue(onRenderThread(() -> find(stage().getRoot(), Label.class, "must be a number").isVisible()));
        click("Play");
        // With no valid seed, Play must be refused and the parameter stage kept.
        assertTrue(screen().getActiveStage() instanceof ParameterInputStage);
        onRenderThread(() -> stage().keyTyped('4') && stage().keyTyped('2'));
        // Typing the digits alone must regenerate the map with seed 42 and store it, without
        // pressing Play.
        waitFor(() -> gameController().getGameState().getMapParameters().getSeed() == 42);
        assertEquals(42, new NewGamePreferencesDao(GameDriver.preferences("newGamePreferences"))
                .getNewGamePreferences().getSeed());
        key(Input.Keys.ESCAPE);
        waitFor(() -> screen() instanceof MainMenuScreen);
    }

    @Test
    public void gameIsPlayedThroughTheHudAndTheBotsPlayAfterEndTurn() throws Exception {
        click("Play");
        waitFor(() -> screen().getActiveStage() instanceof HudStage);
        // A copy keeps the starting savings and tiles fixed while the UI changes the live state.
        GameState gameState = GameStateHelper.getCopy(gameController().getGameState());
        assertTrue(GameStateHelper.getPlayerKingdoms(gameState, 0).size() > 1);
        Kingdom kingdom = GameStateHelper.getPlayerKingdoms(gameState, 0).get(0);
        HexTile emptyTile = null;
        // Keeps the last empty tile of the first human kingdom; tapping it selects that kingdom
        // and shows its savings.
        for (HexTile tile : GameStateHelper.getKingdomTiles(gameState, kingdom)) {
            emptyTile = tile.getContent() == null ? tile : emptyTile;
        }
        tapHex(emptyTile.getQ(), emptyTile.getR());
        assertTrue(shows("Savings: " + kingdom.getSavings()));
        click("Buy Peasant");
        tapHex(emptyTile.getQ(), emptyTile.getR());
        // This reference comes from the live state, so waitFor sees the unit once it has been
        // placed.
        HexTile placed = gameController().getGameState().getTile(emptyTile.getQ(), emptyTile.getR());
        waitFor(() -> placed.getContent() instanceof Unit);
        // One undo takes back the placement and the second takes back the purchase; afterwards the
        // tile is empty, nothing is held and the savings equal the copy's.
        click("Undo");
        click("Undo");
        waitFor(() -> gameController().getGameState().getTile(placed.getQ(), placed.getR()).getContent() == null
                && gameController().getGameState().getHeldObject() == null);
        assertTrue(shows("Savings: " + kingdom.getSavings()));
        click("End Turn");
        // The kingdom left idle triggers the warning before the turn ends.
        assertTrue(shows("did nothing this turn"));
        // Escape with the warning open must keep both the HUD and the warning.
        key(Input.Keys.ESCAPE);
        assertTrue(screen().getActiveStage() instanceof HudStage && shows("did nothing this turn"));
        // Confirming ends the turn; the bots play and the wait lasts until the human is back in
        // round 1 with one autosave.
        click("Yes");
        waitFor(() -> !shows("did nothing this turn") && gameController().getGameState().getRound() == 1
                && GameStateHelper.isHumanTurn(gameController().getGameState()) && autoSaves() == 1);
        click("Menu");
        click("Exit");
        click("Yes");
        waitFor(() -> screen() instanceof MainMenuScreen);
    }

    @Test
    public void ingameMenuContinuesOrLeavesTheGameAndDropsItsAutoSave() throws Exception {
        click("Play");
        waitFor(() -> screen().getActiveStage() instanceof HudStage);
        // Starting a game writes one autosave at once.
        assertEquals(1, autoSaves());
        click("Menu");
        assertTrue(screen().getActiveStage() instanceof MenuStage);
        HexTile outerHumanTile = null;
        for (HexTile tile : gameController().getGameState().getTiles()) {
            // Picks the human kingdom tile farthest from the world origin; with strict
            // greater-than, the first such tile wins a tie.
            if (tile.getPlayerIndex() == 0 && tile.getKingdomId() != HexTile.NO_KINGDOM && (outerHumanTile == null
                    || HexMapHelper.hexToWorld(tile.getQ(), tile.getR()).len()
                            > HexMapHelper.hexToWorld(outerHumanTile.getQ(), outerHumanTile.getR()).len())) {
                outerHumanTile = tile;
            }
        }
        // A tap on the map while the menu is open must not select any kingdom.
        tapHex(outerHumanTile.getQ(), outerHumanTile.getR());
        assertEquals(HexTile.NO_KINGDOM, gameController().getGameState().getActiveKingdomId());
        click("Continue");
        assertTrue(screen().getActiveStage() instanceof HudStage);
        key(Input.Keys.ESCAPE);
        click("Exit");
        click("Yes");
        waitFor(() -> screen() instanceof MainMenuScreen);
        // Leaving the game through Exit must delete its autosave.
        assertEquals(0, autoSaves());
    }

    @Test
    public void wonGameIsToldAndLeft() throws Exception {
        click("Play");
        waitFor(() -> screen().getActiveStage() instanceof HudStage);
        GameState won = GameStateHelper.getCopy(gameController().getGameState());
        // Keeping only player 0's kingdoms makes a state the human has won; posting it on the
        // program's own bus makes the UI react as to a real change.
        won.getKingdoms().removeIf(kingdom -> kingdom.getPlayerIndex() != 0);
        Provider<EventBus> eventBus = field(field(FeudalTactics.game, "component"), "provideEventBusProvider");
        eventBus.get().post(new GameStateChangeEvent(won));
        waitFor(() -> find(stage().getRoot(), Label.class, "You won") != null);
        click("OK");
        waitFor(() -> screen() instanceof MainMenuScreen);
        assertNull(onRenderThread(() -> find(stage().getRoot(), Label.class, "You won")));
        assertNotNull(screen());
        // Confirming the win returns to the main menu and removes the autosave.
        assertTrue(autoSaves() == 0 && !(screen() instanceof IngameScreen));
    }
}
