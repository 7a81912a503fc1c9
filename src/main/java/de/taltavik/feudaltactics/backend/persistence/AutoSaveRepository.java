package de.taltavik.feudaltactics.backend.persistence;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;

import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.ingame.dagger.AutoSavePrefStore;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the auto-saves of the running game, one a state, the latest last, so that an action can be undone
 * and the game resumed after a restart.
 */
@Singleton
public class AutoSaveRepository {

    /**
     * Saves sit under the keys "0", "1" and so on, so the count is also the next free key.
     */
    private static final String COUNT_NAME = "count";

    private final Preferences prefStore;
    private final Json json = new Json();

    @Inject
    public AutoSaveRepository(@AutoSavePrefStore Preferences prefStore) {
        this.prefStore = prefStore;
    }

    /**
     * All methods lock on this repository, so a read of the count and its update never interleave.
     */
    public synchronized void autoSaveGameState(GameState gameState) {
        int count = getNoOfAutoSaves();
        // E.g. with 3 saves the state goes under "3" and the count becomes 4; one flush writes
        // both.
        prefStore.putString(String.valueOf(count), json.toJson(gameState));
        prefStore.putInteger(COUNT_NAME, count + 1);
        prefStore.flush();
    }

    /**
     * Returns the state saved last, or null if there is none.
     */
    public synchronized GameState getLatestAutoSave() {
        int count = getNoOfAutoSaves();
        return count == 0 ? null : json.fromJson(GameState.class, prefStore.getString(String.valueOf(count - 1)));
    }

    public synchronized void deleteLatestAutoSave() {
        int count = getNoOfAutoSaves();
        // On an empty store this does nothing.
        if (count > 0) {
            prefStore.remove(String.valueOf(count - 1));
            prefStore.putInteger(COUNT_NAME, count - 1);
            prefStore.flush();
        }
    }

    public synchronized void deleteAllAutoSaves() {
        // Every key of the store goes, the count too, so the count reads 0 afterwards.
        prefStore.clear();
        prefStore.flush();
    }

    public synchronized int getNoOfAutoSaves() {
        return prefStore.getInteger(COUNT_NAME, 0);
    }
}
