/*
 * Holds the parameter choices for a new game, namely map seed, bot intelligence, land mass and
 * density, as final fields set once in the constructor. NewGamePreferencesDao writes each of them
 * to the preferences store and builds a new object from them on read.
 */
package de.taltavik.feudaltactics.frontend.persistence;

import de.taltavik.feudaltactics.backend.gamestate.MapParameters.Density;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters.LandMass;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;

/**
 * The choices of the parameter input for a new game.
 */
public class NewGamePreferences {

    private final long seed;
    /**
     * The three enums are stored by constant name in the dao, so none of them may be null when
     * saved.
     */
    private final Intelligence botIntelligence;
    private final LandMass landMass;
    private final Density density;

    public NewGamePreferences(long seed, Intelligence botIntelligence, LandMass landMass, Density density) {
        this.seed = seed;
        this.botIntelligence = botIntelligence;
        this.landMass = landMass;
        this.density = density;
    }

    public long getSeed() {
        return seed;
    }

    public Intelligence getBotIntelligence() {
        return botIntelligence;
    }

    public LandMass getLandMass() {
        return landMass;
    }

    public Density getDensity() {
        return density;
    }
}
