package de.taltavik.feudaltactics.backend.ingame.botai;

import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays the turns of the bot players.
 */
@Singleton
public class BotAi {

    private final EventBus eventBus;
    private final MainPreferencesDao mainPrefsDao;

    @Inject
    public BotAi(EventBus eventBus, MainPreferencesDao mainPrefsDao) {
        this.eventBus = eventBus;
        this.mainPrefsDao = mainPrefsDao;
    }

    /**
     * Plays the turn of the player whose turn it is.
     */
    public void doTurn(GameState gameState) {
    }
}
