package de.taltavik.feudaltactics.backend.ingame;

import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.backend.events.GameExitedEvent;
import de.taltavik.feudaltactics.backend.events.GameStartEvent;
import de.taltavik.feudaltactics.backend.events.RegenerateMapEvent;
import de.taltavik.feudaltactics.backend.ingame.botai.BotAi;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;

import javax.inject.Inject;

/**
 * Handles the events that generate, start, resume and leave a game.
 */
public class EventHandler {

    private final GameController gameController;
    private final AutoSaveRepository autoSaveRepo;

    /**
     * The bot AI is reached through the game controller, which stops a running bot turn when the game is
     * left.
     */
    @Inject
    public EventHandler(GameController gameController, BotAi botAi, AutoSaveRepository autoSaveRepo) {
        this.gameController = gameController;
        this.autoSaveRepo = autoSaveRepo;
    }

    /**
     * Entering the game with an auto-save resumes the game saved last.
     */
    @Subscribe
    public void handleScreenTransition(ScreenTransitionTriggerEvent event) {
        // Without an auto-save, nothing is loaded and the controller keeps the state it holds,
        // such as a freshly generated map.
        if (event.getTransitionTarget() == ScreenTransitionTarget.INGAME_SCREEN && autoSaveRepo.getNoOfAutoSaves() > 0) {
            gameController.loadLatestAutoSave();
        }
    }

    @Subscribe
    public void handleRegenerateMap(RegenerateMapEvent event) {
        // The new map is published but not auto-saved; saving begins when the game starts.
        gameController.generateGameState(event.getBotIntelligence(), event.getMapParameters());
    }

    @Subscribe
    public void handleGameStart(GameStartEvent event) {
        // Starts the game on the map generated last; the auto-saves of any earlier game are
        // dropped first.
        gameController.startGame();
    }

    @Subscribe
    public void handleGameExited(GameExitedEvent event) {
        // Cancels running bot turns and drops all auto-saves, so entering the game later finds
        // nothing to resume.
        gameController.exitGame();
    }
}
