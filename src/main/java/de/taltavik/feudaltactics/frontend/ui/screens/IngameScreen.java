/*
 * Runs the map view for both the game and the level editor. The map is always drawn, and outside
 * the editor one of three stages is drawn over it: parameter input, HUD or ingame menu.
 * setInputStage switches the active stage and rebuilds the input multiplexer, so that a back key
 * handler, the stage and the map input see events in that order. handleGameStateChange updates the
 * HUD, keeps the state for the end-turn check and shows at most one win or loss dialog per show.
 * Buttons and the back key move between stages or post events on the EventBus to end turns, exit
 * and change screen.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.events.EndTurnEvent;
import de.taltavik.feudaltactics.backend.events.GameExitedEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.Kingdom;
import de.taltavik.feudaltactics.backend.persistence.AutoSaveRepository;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;
import de.taltavik.feudaltactics.frontend.input.CombinedInputProcessor;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;
import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.DialogFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.HudStage;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;
import de.taltavik.feudaltactics.frontend.ui.stages.ParameterInputStage;
import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;
import de.taltavik.feudaltactics.menu.common.ui.ExceptionLoggingChangeListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The map view: the game with its parameter input, HUD and ingame menu, or the level editor.
 */
@Singleton
public class IngameScreen extends GameScreen {

    private final AutoSaveRepository autoSaveRepo;
    private final MainPreferencesDao mainPrefsDao;
    private final OrthographicCamera ingameCamera;
    private final MapRenderer mapRenderer;
    private final DialogFactory confirmDialogFactory;
    private final EventBus eventBus;
    private final CombinedInputProcessor inputProcessor;
    private final InputMultiplexer inputMultiplexer;
    private final HudStage hudStage;
    private final MenuStage menuStage;
    private final ParameterInputStage parameterInputStage;

    /**
     * Set by callers before show; in editor mode no stage is drawn and state changes are ignored.
     */
    private boolean editorMode;
    /**
     * Set in show and cleared by consumeCameraFitRequest, so this part of the request holds for
     * one call per show.
     */
    private boolean cameraFitRequested;
    /**
     * Stops a second win or loss dialog from opening until the screen is shown again.
     */
    private boolean gameOverShown;
    /**
     * The last state given to handleGameStateChange outside the editor; hasForgottenKingdom reads
     * it.
     */
    private GameState gameState;

    @Inject
    public IngameScreen(AutoSaveRepository autoSaveRepo, MainPreferencesDao mainPrefsDao,
            OrthographicCamera ingameCamera, Viewport viewport, OrthographicCamera menuCamera,
            MapRenderer mapRenderer, DialogFactory confirmDialogFactory, EventBus eventBus,
            CombinedInputProcessor inputProcessor, InputMultiplexer inputMultiplexer, HudStage hudStage,
            MenuStage menuStage, ParameterInputStage parameterInputStage) {
        // The parameter input stage is the active stage until show or a button picks another.
        super(menuCamera, viewport, parameterInputStage);
        this.autoSaveRepo = autoSaveRepo;
        this.mainPrefsDao = mainPrefsDao;
        this.ingameCamera = ingameCamera;
        this.mapRenderer = mapRenderer;
        this.confirmDialogFactory = confirmDialogFactory;
        this.eventBus = eventBus;
        this.inputProcessor = inputProcessor;
        this.inputMultiplexer = inputMultiplexer;
        this.hudStage = hudStage;
        this.menuStage = menuStage;
        this.parameterInputStage = parameterInputStage;
        // This MenuStage is the ingame menu; Exit calls exitGame only after Yes in the confirm
        // dialog.
        menuStage.addButton("Exit", () -> confirmDialogFactory
                .createConfirmDialog("Do you want to leave the game? It cannot be resumed.", this::exitGame)
                .show(menuStage));
        menuStage.addButton("Continue", this::activateHudStage);
        hudStage.getEndTurnButton().addListener(new ExceptionLoggingChangeListener(this::endTurn));
        hudStage.getMenuButton().addListener(new ExceptionLoggingChangeListener(this::activateIngameMenuStage));
    }

    public void setEditorMode(boolean editorMode) {
        this.editorMode = editorMode;
    }

    /**
     * The editor starts empty; the game resumes its auto-save in the HUD, or else shows the parameter input.
     */
    @Override
    public void show() {
        // super.show is not called, so the only stage reset here is the parameter input in the
        // last branch.
        cameraFitRequested = true;
        gameOverShown = false;
        if (editorMode) {
            // null keeps the current active stage, but input goes only to the back handler and the
            // map.
            setInputStage(null);
        } else if (autoSaveRepo.getNoOfAutoSaves() > 0) {
            // With at least one auto-save the HUD is shown instead of the parameter input.
            activateHudStage();
        } else {
            // Reset before it becomes active, so it shows the kept parameters and generates their
            // map.
            parameterInputStage.reset();
            setInputStage(parameterInputStage);
        }
    }

    public void activateHudStage() {
        setInputStage(hudStage);
    }

    public void activateIngameMenuStage() {
        setInputStage(menuStage);
    }

    private void setInputStage(ResizableResettableStage stage) {
        if (stage != null) {
            setActiveStage(stage);
            // resize only reaches the active stage, so a stage that becomes active now is laid out
            // for the current window size.
            stage.updateOnResize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
        // Cleared and rebuilt on every switch, so the stage that was left no longer gets input.
        inputMultiplexer.clear();
        // Added first, so back and escape are handled before the stage or the map can take them.
        inputMultiplexer.addProcessor(new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    handleBack();
                    return true;
                }
                return false;
            }
        });
        if (stage != null) {
            // The stage comes before the map input, so widgets take the touches that hit them
            // before the map sees them.
            inputMultiplexer.addProcessor(stage);
        }
        if (stage != menuStage) {
            // the menu covers the map
            inputMultiplexer.addProcessor(inputProcessor);
        }
        Gdx.input.setInputProcessor(inputMultiplexer);
        // Stops the Android back key from being passed on to the system, so that handleBack gets
        // it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    private void handleBack() {
        // While any Dialog is on the active stage, the back key does nothing, but keyDown still
        // reports it as handled.
        for (Actor actor : getActiveStage().getActors()) {
            if (actor instanceof Dialog) {
                // a dialog is answered by its buttons: it must not stay behind on a stage that is left
                return;
            }
        }
        // Editor mode is checked first, whatever stage is active. The editor and the parameter
        // input go to the main menu, the HUD opens the menu, and the menu returns to the HUD.
        if (editorMode || getActiveStage() == parameterInputStage) {
            eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.MAIN_MENU_SCREEN));
        } else if (getActiveStage() == hudStage) {
            activateIngameMenuStage();
        } else {
            activateHudStage();
        }
    }

    /**
     * Returns whether the camera is to be fitted to the map that is drawn next: once after the screen is
     * shown, and for each map of the parameter input.
     */
    public boolean consumeCameraFitRequest() {
        // && binds before ||. Example: outside the editor with the parameter input active, every
        // call returns true, so each regenerated preview is fitted. In the editor, only the first
        // call after show returns true.
        boolean fit = cameraFitRequested || !editorMode && getActiveStage() == parameterInputStage;
        cameraFitRequested = false;
        return fit;
    }

    /**
     * Shows a new state in the HUD and tells the human when the game is won or lost.
     */
    public void handleGameStateChange(GameState gameState) {
        if (editorMode) {
            return;
        }
        this.gameState = gameState;
        // Undo is offered only with more than one auto-save: a count of 1 gives false, and 2 gives
        // true.
        hudStage.updateGameState(gameState, autoSaveRepo.getNoOfAutoSaves() > 1);
        // The state is stored and the HUD updated before this check, so previews on the parameter
        // input never open a win or loss dialog.
        if (getActiveStage() == parameterInputStage || gameOverShown) {
            return;
        }
        if (GameStateHelper.hasHumanWon(gameState)) {
            // Set before the dialog opens, so a later state change cannot open a second one;
            // closing the dialog exits the game.
            gameOverShown = true;
            confirmDialogFactory.createInformationDialog("You won! No bot owns a kingdom any more.", this::exitGame)
                    .show(getActiveStage());
        } else if (GameStateHelper.hasHumanLost(gameState)) {
            gameOverShown = true;
            confirmDialogFactory.createInformationDialog("You lost: you own no kingdom any more.", this::exitGame)
                    .show(getActiveStage());
        }
    }

    /**
     * Ends the turn; if the preferences ask for it, the human is warned first about kingdoms that could buy a
     * peasant but did nothing this turn.
     */
    private void endTurn() {
        // With the warning turned off, or with no forgotten kingdom, the turn ends at once. In the
        // dialog, only Yes posts EndTurnEvent.
        if (mainPrefsDao.getMainPreferences().isWarnAboutForgottenKingdoms() && hasForgottenKingdom()) {
            confirmDialogFactory.createConfirmDialog(
                    "Some of your kingdoms could buy a peasant but did nothing this turn. End the turn anyway?",
                    () -> eventBus.post(new EndTurnEvent())).show(hudStage);
        } else {
            eventBus.post(new EndTurnEvent());
        }
    }

    private boolean hasForgottenKingdom() {
        for (Kingdom kingdom : GameStateHelper.getPlayerKingdoms(gameState, GameStateHelper.HUMAN_PLAYER_INDEX)) {
            // Savings equal to PEASANT_COST already count, so a kingdom that was idle this turn
            // with exactly that amount triggers the warning.
            if (!kingdom.isWasActiveInCurrentTurn() && kingdom.getSavings() >= GameStateHelper.PEASANT_COST) {
                return true;
            }
        }
        return false;
    }

    private void exitGame() {
        // The exit event is posted first, then the transition to the main menu, on the same bus.
        eventBus.post(new GameExitedEvent());
        eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.MAIN_MENU_SCREEN));
    }

    @Override
    public void render(float delta) {
        ScreenUtils.clear(0, 0, 0, 1);
        // The map is drawn under everything; the stage's viewport is applied again after it, and
        // only outside the editor.
        mapRenderer.render();
        if (!editorMode) {
            getViewport().apply();
            getActiveStage().act(delta);
            getActiveStage().draw();
        }
    }

    @Override
    public void resize(int width, int height) {
        // The map camera is given the window size in pixels; super then updates the stage viewport
        // and the active stage.
        ingameCamera.viewportWidth = width;
        ingameCamera.viewportHeight = height;
        ingameCamera.update();
        super.resize(width, height);
    }
}
