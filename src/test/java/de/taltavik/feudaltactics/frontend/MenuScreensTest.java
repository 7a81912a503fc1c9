/*
 * Drives the menus of the running program, started once per class with GameDriver.start, by
 * pressing buttons found by their text. Each test begins once the main menu is shown and must end
 * there again, because the next test waits for it. Shown texts are read through shownText. Saved
 * preferences are read back with a fresh MainPreferencesDao on the same "gamePreferences" store
 * the program writes to.
 */
package de.taltavik.feudaltactics.frontend;

import static de.taltavik.feudaltactics.frontend.GameDriver.click;
import static de.taltavik.feudaltactics.frontend.GameDriver.field;
import static de.taltavik.feudaltactics.frontend.GameDriver.find;
import static de.taltavik.feudaltactics.frontend.GameDriver.key;
import static de.taltavik.feudaltactics.frontend.GameDriver.onRenderThread;
import static de.taltavik.feudaltactics.frontend.GameDriver.screen;
import static de.taltavik.feudaltactics.frontend.GameDriver.stage;
import static de.taltavik.feudaltactics.frontend.GameDriver.tapHex;
import static de.taltavik.feudaltactics.frontend.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import de.taltavik.feudaltactics.FeudalTactics;
import de.taltavik.feudaltactics.backend.editor.EditorController;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.ingame.botai.Speed;
import de.taltavik.feudaltactics.frontend.persistence.MainGamePreferences;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;
import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.PreferencesScreen;
import de.taltavik.feudaltactics.menu.information.ui.InformationMenuScreen;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The menus, slides, preferences and the editor of the real program, driven through their buttons.
 */
public class MenuScreensTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        GameDriver.start();
    }

    @Before
    public void fromMainMenu() throws Exception {
        waitFor(() -> FeudalTactics.game.getScreen() instanceof MainMenuScreen);
    }

    /**
     * Returns the full text of the first Label containing the part, or null when there is none.
     */
    private static String shownText(String part) throws Exception {
        return onRenderThread(() -> {
            Label label = find(stage().getRoot(), Label.class, part);
            return label == null ? null : label.getText().toString();
        });
    }

    @Test
    public void mainMenuShowsVersion() throws Exception {
        assertEquals("Version 1.2.1", shownText("Version"));
    }

    @Test
    public void tutorialTeachesTheRulesAndFinishesInMainMenu() throws Exception {
        click("Tutorial");
        assertNotNull(shownText("form a kingdom"));
        GameScreen tutorialScreen = screen();
        // Four Next presses lead from the first slide to the slide about protection and strength.
        for (int i = 0; i < 4; i++) {
            click("Next");
        }
        assertNotNull(shownText("protection is below its strength"));
        click("Next");
        // One more Next still stays on the same tutorial screen; only Finish leaves it.
        assertSame(tutorialScreen, screen());
        click("Finish");
        waitFor(() -> screen() instanceof MainMenuScreen);
    }

    @Test
    public void informationMenuLeadsToAboutChangelogAndLicensesAndBack() throws Exception {
        click("Information");
        waitFor(() -> screen() instanceof InformationMenuScreen);
        click("About");
        assertNotNull(shownText("version 1.2.1"));
        click("Back");
        waitFor(() -> screen() instanceof InformationMenuScreen);
        click("Changelog");
        assertNotNull(shownText("1.2.1"));
        // The changelog is left with Finish, not Back.
        click("Finish");
        waitFor(() -> screen() instanceof InformationMenuScreen);
        click("Dependency Licenses");
        assertNotNull(shownText("libGDX"));
        click("Back");
        waitFor(() -> screen() instanceof InformationMenuScreen);
        click("Back");
        waitFor(() -> screen() instanceof MainMenuScreen);
    }

    @Test
    public void preferencesAreKeptWhenLeft() throws Exception {
        click("Preferences");
        waitFor(() -> screen() instanceof PreferencesScreen);
        onRenderThread(() -> {
            // A CheckBox is found by its own button text; the test expects the saved flag to be
            // false after one toggle.
            find(stage().getRoot(), CheckBox.class, "forgotten").toggle();
            ((SelectBox<?>) find(stage().getRoot(), SelectBox.class, "")).setSelectedIndex(Speed.TIMES_TWO.ordinal());
            return null;
        });
        // Leaving with Back must store both changes.
        click("Back");
        waitFor(() -> screen() instanceof MainMenuScreen);
        MainGamePreferences saved = new MainPreferencesDao(GameDriver.preferences("gamePreferences"))
                .getMainPreferences();
        assertEquals(Speed.TIMES_TWO, saved.getBotSpeed());
        assertFalse(saved.isWarnAboutForgottenKingdoms());
    }

    @Test
    public void editorPaintsTilesAndBackReturnsToMainMenu() throws Exception {
        click("Level Editor");
        Provider<EditorController> editor = field(field(FeudalTactics.game, "component"), "editorControllerProvider");
        // Waits until the editor holds a map with no tiles yet.
        waitFor(() -> editor.get().getGameState() != null && editor.get().getGameState().getTiles().isEmpty());
        // The expected result below shows that a first tap paints player 0 and a second tap on the
        // same hex moves it to player 1; hex (2, 0) is never tapped and stays absent.
        tapHex(0, 0);
        tapHex(0, 0);
        tapHex(1, 0);
        GameState map = editor.get().getGameState();
        assertEquals(1, map.getTile(0, 0).getPlayerIndex());
        assertEquals(0, map.getTile(1, 0).getPlayerIndex());
        assertNull(map.getTile(2, 0));
        key(Input.Keys.ESCAPE);
        waitFor(() -> screen() instanceof MainMenuScreen);
    }
}
