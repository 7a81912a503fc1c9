package de.taltavik.feudaltactics;

import com.badlogic.gdx.Game;

/**
 * The game's application listener, shared by all platforms. It builds the component and hands over to the
 * game initializer.
 */
public class FeudalTactics extends Game {

    /**
     * The running game, whose screen the navigation controller sets.
     */
    public static FeudalTactics game;

    private FeudalTacticsComponent component;

    @Override
    public void create() {
        // Must be set before the initializer runs, because the first screen is shown through this
        // field.
        game = this;
        component = DaggerFeudalTacticsComponent.create();
        component.getGameInitializer().initializeGame();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Stops the bots' thread after the screens are disposed; shutdownNow interrupts a turn
        // that is still running.
        component.getBotAiExecutor().shutdownNow();
    }
}
