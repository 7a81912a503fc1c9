/*
 * Prepares the stored preferences of an earlier run, an auto-saved game and a recorded game
 * version, before starting the program, then checks through the UI what the program does with
 * them. Test a checks that the resumed game serializes to the same JSON as the saved one, then
 * exits to the main menu. Test b starts from that main menu, so the tests run in name order and
 * share the program and `savedGame`.
 */
package de.taltavik.feudaltactics.frontend;

import static de.taltavik.feudaltactics.frontend.GameDriver.click;
import static de.taltavik.feudaltactics.frontend.GameDriver.find;
import static de.taltavik.feudaltactics.frontend.GameDriver.gameController;
import static de.taltavik.feudaltactics.frontend.GameDriver.screen;
import static de.taltavik.feudaltactics.frontend.GameDriver.stage;
import static de.taltavik.feudaltactics.frontend.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Json;

import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.frontend.persistence.GameVersionDao;
import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.HudStage;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The start of the real program after an earlier run: it resumes the auto-saved game, and after an update
 * the main menu offers the changelog once.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RestartTest {

    /**
     * JSON of the auto-saved state, kept so test a can compare it with the state the running game
     * holds.
     */
    private static String savedGame;

    @BeforeClass
    public static void startProgramAfterEarlierRun() throws Exception {
        GameState gameState = GameStateHelper.createGameState(
                new MapParameters(3, MapParameters.LandMass.SMALL, MapParameters.Density.DENSE), Intelligence.MEDIUM);
        // Written before `GameDriver.start` so the program finds an auto-save when it launches.
        new AutoSaveRepository(GameDriver.preferences("autoSavePreferences")).autoSaveGameState(gameState);
        savedGame = new Json().toJson(gameState);
        // Records an older version than the running one, which is what makes the main menu show
        // the "updated" prompt in test b.
        new GameVersionDao(GameDriver.preferences("gameVersion")).saveGameVersion("1.0.0");
        GameDriver.start();
    }

    @Test
    public void a_autoSavedGameIsResumed() throws Exception {
        waitFor(() -> screen() instanceof IngameScreen && stage() instanceof HudStage);
        // Comparing serialized JSON checks the whole saved state field by field rather than object
        // identity.
        assertEquals(savedGame, new Json().toJson(gameController().getGameState()));
        click("Menu");
        click("Exit");
        click("Yes");
        // Leaving the program on the main menu is the starting point test b relies on.
        waitFor(() -> screen() instanceof MainMenuScreen);
    }

    @Test
    public void b_updatedGameOffersChangelogOnce() throws Exception {
        waitFor(() -> screen() instanceof MainMenuScreen && find(stage().getRoot(), Label.class, "updated") != null);
        click("Yes");
        waitFor(() -> stage() instanceof SlideStage && find(stage().getRoot(), Label.class, "Changelog") != null);
        click("Finish");
        click("Back");
        waitFor(() -> screen() instanceof MainMenuScreen);
        // The prompt must be gone on returning, showing the changelog is offered only once.
        waitFor(() -> find(stage().getRoot(), Label.class, "updated") == null);
    }
}
