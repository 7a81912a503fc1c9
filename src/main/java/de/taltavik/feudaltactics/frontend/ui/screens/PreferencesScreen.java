/*
 * Shows the preferences stage through GameScreen; saveUpdatedPreferences writes the given
 * preferences to the main preferences store.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import de.taltavik.feudaltactics.frontend.persistence.MainGamePreferences;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.PreferencesStage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The preferences screen; it saves the preferences the human has changed.
 */
@Singleton
public class PreferencesScreen extends GameScreen {

    private final MainPreferencesDao mainPrefsDao;

    @Inject
    public PreferencesScreen(MainPreferencesDao mainPrefsDao, OrthographicCamera camera, Viewport viewport,
            PreferencesStage preferencesStage) {
        super(camera, viewport, preferencesStage);
        this.mainPrefsDao = mainPrefsDao;
    }

    /**
     * Saves the whole object as given; nothing here compares it with the stored values.
     */
    public void saveUpdatedPreferences(MainGamePreferences preferences) {
        mainPrefsDao.saveMainPreferences(preferences);
    }
}
