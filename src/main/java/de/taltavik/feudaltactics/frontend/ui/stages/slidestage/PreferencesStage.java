/*
 * Puts PreferencesSlide into a one-slide SlideStage. Each reset loads the stored preferences into
 * the slide. Leaving by either button posts the slide's current values and then a transition to
 * the main menu. The stage reads from the DAO but never writes to it, so storing the values is
 * left to subscribers of the change event.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;
import de.taltavik.feudaltactics.frontend.events.MainPreferencesChangeEvent;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The preferences: shows the kept preferences; leaving posts the changed ones and returns to the main menu.
 */
@Singleton
public class PreferencesStage extends SlideStage {

    private final PreferencesSlide preferencesSlide;
    private final MainPreferencesDao mainPrefsDao;

    @Inject
    public PreferencesStage(EventBus eventBus, PreferencesSlide preferencesSlide, MainPreferencesDao mainPrefsDao,
            Viewport viewport, OrthographicCamera camera, Skin skin) {
        // With one slide, index 0 is both first and last, so the buttons read "Back" and "Finish"
        // and both run this callback. The change event is posted before the transition.
        super(viewport, Collections.singletonList(preferencesSlide), () -> {
            eventBus.post(new MainPreferencesChangeEvent(preferencesSlide.getPreferences()));
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.MAIN_MENU_SCREEN));
        }, skin);
        this.preferencesSlide = preferencesSlide;
        this.mainPrefsDao = mainPrefsDao;
    }

    @Override
    public void reset() {
        super.reset();
        // This runs after super.reset, so the stored values replace whatever the controls still
        // show from the last visit.
        preferencesSlide.setPreferences(mainPrefsDao.getMainPreferences());
    }
}
