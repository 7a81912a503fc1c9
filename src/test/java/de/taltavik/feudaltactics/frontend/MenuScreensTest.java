package de.taltavik.feudaltactics.frontend;

import static de.taltavik.feudaltactics.frontend.GameDriver.click;
import static de.taltavik.feudaltactics.frontend.GameDriver.screen;
import static de.taltavik.feudaltactics.frontend.GameDriver.waitFor;
import static org.junit.Assert.assertTrue;

import de.taltavik.feudaltactics.FeudalTactics;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The menus of the real program, driven through their buttons.
 */
public class MenuScreensTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        GameDriver.start();
    }

    @Test
    public void splashScreenLeadsToMainMenu() throws Exception {
        waitFor(() -> FeudalTactics.game.getScreen() instanceof MainMenuScreen);
        assertTrue(screen() instanceof MainMenuScreen);
    }
}
