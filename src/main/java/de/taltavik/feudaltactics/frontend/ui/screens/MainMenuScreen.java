/*
 * Shows the main menu stage through GameScreen. On each show it checks a stored flag: when the
 * flag is set, it is saved as false and a confirm dialog offers the changelog, and Yes posts a
 * transition to the changelog screen.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;
import de.taltavik.feudaltactics.frontend.persistence.GameVersionDao;
import de.taltavik.feudaltactics.frontend.ui.DialogFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The main menu. After the game was updated, it offers the changelog once.
 */
@Singleton
public class MainMenuScreen extends GameScreen {

    private final GameVersionDao gameVersionDao;
    private final MenuStage mainMenuStage;
    private final DialogFactory dialogFactory;
    private final EventBus eventBus;

    @Inject
    public MainMenuScreen(GameVersionDao gameVersionDao, OrthographicCamera camera, Viewport viewport,
            MenuStage mainMenuStage, DialogFactory dialogFactory, EventBus eventBus) {
        super(camera, viewport, mainMenuStage);
        this.gameVersionDao = gameVersionDao;
        this.mainMenuStage = mainMenuStage;
        this.dialogFactory = dialogFactory;
        this.eventBus = eventBus;
    }

    @Override
    public void show() {
        // super.show resets the stage and gives it input before the dialog is added to it.
        super.show();
        if (gameVersionDao.getShowChangelog()) {
            // Cleared before the dialog opens, so the offer appears at most once, whether the
            // human answers Yes or No.
            gameVersionDao.saveShowChangelog(false);
            dialogFactory.createConfirmDialog("The game has been updated. Do you want to see what has changed?",
                    () -> eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.CHANGELOG_SCREEN)))
                    .show(mainMenuStage);
        }
    }
}
