/*
 * Runs once at startup: puts the navigation controller on the event bus, stores this run's version
 * string, then chooses the first screen by whether any auto-save exists.
 */
package de.taltavik.feudaltactics;

import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;
import de.taltavik.feudaltactics.frontend.ScreenNavigationController;
import de.taltavik.feudaltactics.frontend.persistence.GameVersionDao;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Starts the game: navigation, the version check, and the first screen.
 */
@Singleton
public class GameInitializer {

    private final EventBus eventBus;
    private final GameVersionDao gameVersionDao;
    private final AutoSaveRepository autoSaveRepo;
    private final ScreenNavigationController screenNavigationController;
    private final String version;

    @Inject
    public GameInitializer(EventBus eventBus, GameVersionDao gameVersionDao, AutoSaveRepository autoSaveRepo,
            ScreenNavigationController screenNavigationController, String version) {
        this.eventBus = eventBus;
        this.gameVersionDao = gameVersionDao;
        this.autoSaveRepo = autoSaveRepo;
        this.screenNavigationController = screenNavigationController;
        this.version = version;
    }

    /**
     * Notes a version change, then resumes the auto-saved game if there is one, else shows the splash screen.
     */
    public void initializeGame() {
        // This must come before the post below, because Guava's EventBus delivers only to
        // registered subscribers; without it the ingame transition would reach no handler.
        eventBus.register(screenNavigationController);
        gameVersionDao.saveGameVersion(version);
        // Any count above zero resumes the game through the bus, so every other registered
        // subscriber sees the transition too; zero calls the controller directly instead.
        if (autoSaveRepo.getNoOfAutoSaves() > 0) {
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.INGAME_SCREEN));
        } else {
            screenNavigationController.showSplashScreen();
        }
    }
}
