/*
 * Carries one MainGamePreferences value, fixed at construction, from the code that posts the event
 * to every subscriber of it.
 */
package de.taltavik.feudaltactics.frontend.events;

import de.taltavik.feudaltactics.frontend.persistence.MainGamePreferences;

/**
 * The human has changed the main preferences.
 */
public class MainPreferencesChangeEvent {

    private final MainGamePreferences newPreferences;

    public MainPreferencesChangeEvent(MainGamePreferences newPreferences) {
        this.newPreferences = newPreferences;
    }

    public MainGamePreferences getNewPreferences() {
        return newPreferences;
    }
}
