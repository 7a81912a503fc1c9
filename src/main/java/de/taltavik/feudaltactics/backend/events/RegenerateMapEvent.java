package de.taltavik.feudaltactics.backend.events;

import de.taltavik.feudaltactics.backend.gamestate.MapParameters;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;

/**
 * A new map is to be generated from the parameters the human has chosen.
 */
public class RegenerateMapEvent {

    /**
     * Carried apart from the map parameters; createGameState takes the two as separate arguments.
     */
    private final Intelligence botIntelligence;
    /**
     * Its seed makes the generated map repeatable.
     */
    private final MapParameters mapParameters;

    public RegenerateMapEvent(Intelligence botIntelligence, MapParameters mapParameters) {
        this.botIntelligence = botIntelligence;
        this.mapParameters = mapParameters;
    }

    public Intelligence getBotIntelligence() {
        return botIntelligence;
    }

    public MapParameters getMapParameters() {
        return mapParameters;
    }
}
