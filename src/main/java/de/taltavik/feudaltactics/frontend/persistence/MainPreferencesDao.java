/*
 * Maps MainGamePreferences to two entries of the injected libGDX Preferences store and back:
 * saving writes both then flushes, and reading builds a new object, using defaults for entries
 * never written.
 */
package de.taltavik.feudaltactics.frontend.persistence;

import com.badlogic.gdx.Preferences;

import de.taltavik.feudaltactics.backend.ingame.botai.Speed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the main preferences: the bots' speed and whether to warn about forgotten kingdoms.
 */
@Singleton
public class MainPreferencesDao {

    private static final String WARN_ABOUT_FORGOTTEN_KINGDOMS_NAME = "warnAboutForgottenKingdoms";
    private static final String BOT_SPEED_NAME = "botSpeed";

    private final Preferences prefStore;

    @Inject
    public MainPreferencesDao(Preferences prefStore) {
        this.prefStore = prefStore;
    }

    public void saveMainPreferences(MainGamePreferences preferences) {
        prefStore.putBoolean(WARN_ABOUT_FORGOTTEN_KINGDOMS_NAME, preferences.isWarnAboutForgottenKingdoms());
        // The speed is kept by constant name, so a stored name that no longer matches a Speed
        // constant makes valueOf throw IllegalArgumentException on read.
        prefStore.putString(BOT_SPEED_NAME, preferences.getBotSpeed().name());
        // flush writes the puts to storage; before it they are only held in memory.
        prefStore.flush();
    }

    public MainGamePreferences getMainPreferences() {
        // Defaults apply when a key is absent: warnings on and Speed.NORMAL.
        return new MainGamePreferences(prefStore.getBoolean(WARN_ABOUT_FORGOTTEN_KINGDOMS_NAME, true),
                Speed.valueOf(prefStore.getString(BOT_SPEED_NAME, Speed.NORMAL.name())));
    }
}
