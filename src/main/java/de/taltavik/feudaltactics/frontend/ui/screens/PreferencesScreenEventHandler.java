package de.taltavik.feudaltactics.frontend.ui.screens;

import com.google.common.eventbus.Subscribe;

import de.taltavik.feudaltactics.frontend.events.MainPreferencesChangeEvent;

import javax.inject.Inject;

/**
 * Event handler for {@link PreferencesScreen}.
 */
public class PreferencesScreenEventHandler {

    /**
     * Holds the screen this handler forwards preference changes to.
     */
    private PreferencesScreen preferencesScreen;

    @Inject
    public PreferencesScreenEventHandler(final PreferencesScreen preferencesScreen) {
        this.preferencesScreen = preferencesScreen;
    }

    /**
     * Saves the updated preferences.
     * 
     * @param event
     *            event carrying the new main preferences
     */
    @Subscribe
    public void handlePreferencesChange(MainPreferencesChangeEvent event) {
        // Forwards the new preferences straight to the screen, which persists them.
        this.preferencesScreen.saveUpdatedPreferences(event.getNewPreferences());
    }

}
