package de.taltavik.feudaltactics.frontend.persistence;

import com.badlogic.gdx.Preferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the version the game last ran as, and whether the main menu is still to offer the changelog.
 */
@Singleton
public class GameVersionDao {

    private static final String GAME_VERSION_NAME = "gameVersion";
    private static final String SHOW_CHANGELOG_NAME = "showChangelog";

    private final Preferences prefStore;

    @Inject
    public GameVersionDao(Preferences prefStore) {
        this.prefStore = prefStore;
    }

    /**
     * Saves the version the game runs as; if an older one ran before, the changelog is to be offered.
     */
    public void saveGameVersion(String version) {
        // The null default marks a first run; with no stored version the changelog flag is left as
        // it is.
        String lastVersion = prefStore.getString(GAME_VERSION_NAME, null);
        // Any differing stored version sets the flag, not only an older one. The flag stays set
        // until saveShowChangelog clears it.
        if (lastVersion != null && !lastVersion.equals(version)) {
            prefStore.putBoolean(SHOW_CHANGELOG_NAME, true);
        }
        prefStore.putString(GAME_VERSION_NAME, version);
        // Writes persist only on flush.
        prefStore.flush();
    }

    public boolean getShowChangelog() {
        return prefStore.getBoolean(SHOW_CHANGELOG_NAME, false);
    }

    public void saveShowChangelog(boolean showChangelog) {
        prefStore.putBoolean(SHOW_CHANGELOG_NAME, showChangelog);
        prefStore.flush();
    }
}
