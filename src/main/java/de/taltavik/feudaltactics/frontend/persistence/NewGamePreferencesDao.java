/*
 * Stores and restores a NewGamePreferences under four keys of the injected Preferences store.
 * Saving writes the seed as a long and the three enums by constant name, then flushes once.
 * Reading parses the names back with valueOf and fills in defaults for keys that were never
 * written.
 */
package de.taltavik.feudaltactics.frontend.persistence;

import com.badlogic.gdx.Preferences;

import de.taltavik.feudaltactics.backend.gamestate.MapParameters.Density;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters.LandMass;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the last choices of the parameter input.
 */
@Singleton
public class NewGamePreferencesDao {

    private static final String SEED_NAME = "seed";
    private static final String BOT_INTELLIGENCE_NAME = "botIntelligence";
    private static final String LAND_MASS_NAME = "landMass";
    private static final String DENSITY_NAME = "density";

    private final Preferences prefStore;

    @Inject
    public NewGamePreferencesDao(Preferences prefStore) {
        this.prefStore = prefStore;
    }

    public void saveNewGamePreferences(NewGamePreferences preferences) {
        prefStore.putLong(SEED_NAME, preferences.getSeed());
        prefStore.putString(BOT_INTELLIGENCE_NAME, preferences.getBotIntelligence().name());
        prefStore.putString(LAND_MASS_NAME, preferences.getLandMass().name());
        prefStore.putString(DENSITY_NAME, preferences.getDensity().name());
        // One flush after all four puts writes the entries out together.
        prefStore.flush();
    }

    public NewGamePreferences getNewGamePreferences() {
        // With no saved seed the fallback is the current time in milliseconds, so it differs
        // between reads until a save stores one; the enum defaults are DUMB, MEDIUM and MEDIUM. A
        // stored name that matches no constant makes valueOf throw IllegalArgumentException.
        return new NewGamePreferences(prefStore.getLong(SEED_NAME, System.currentTimeMillis()),
                Intelligence.valueOf(prefStore.getString(BOT_INTELLIGENCE_NAME, Intelligence.DUMB.name())),
                LandMass.valueOf(prefStore.getString(LAND_MASS_NAME, LandMass.MEDIUM.name())),
                Density.valueOf(prefStore.getString(DENSITY_NAME, Density.MEDIUM.name())));
    }
}
