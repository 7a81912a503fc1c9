package de.taltavik.feudaltactics.backend.ingame;

import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.backend.events.GameExitedEvent;
import de.taltavik.feudaltactics.backend.events.GameStartEvent;
import de.taltavik.feudaltactics.backend.events.RegenerateMapEvent;
import de.taltavik.feudaltactics.backend.ingame.botai.BotAi;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;

import javax.inject.Inject;

/**
 * Handles the events that generate, start and leave a game.
 */
public class EventHandler {

    private final GameController gameController;

    /**
     * The bot AI and the auto-saves are reached through the game controller, which stops the bots and
     * drops the saves when the game is left.
     */
    @Inject
    public EventHandler(GameController gameController, BotAi botAi, AutoSaveRepository autoSaveRepo) {
        this.gameController = gameController;
    }

    @Subscribe
    public void handleRegenerateMap(RegenerateMapEvent event) {
        gameController.generateGameState(event.getBotIntelligence(), event.getMapParameters());
    }

    @Subscribe
    public void handleGameStart(GameStartEvent event) {
        gameController.startGame();
    }

    @Subscribe
    public void handleGameExited(GameExitedEvent event) {
        gameController.exitGame();
    }
}
