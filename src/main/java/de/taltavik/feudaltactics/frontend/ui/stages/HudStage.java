package de.taltavik.feudaltactics.frontend.ui.stages;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.events.BuyCastleEvent;
import de.taltavik.feudaltactics.backend.events.BuyPeasantEvent;
import de.taltavik.feudaltactics.backend.events.UndoMoveEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.Kingdom;
import de.taltavik.feudaltactics.menu.common.ui.ExceptionLoggingChangeListener;

/**
 * The controls of the running game: the info text about the selected kingdom, and the buttons Undo, Buy
 * Peasant, Buy Castle, End Turn and Menu. The screen attaches what End Turn and Menu do.
 */
public class HudStage extends ResizableResettableStage {

    private final Label infoLabel;
    private final TextButton undoButton;
    private final TextButton buyPeasantButton;
    private final TextButton buyCastleButton;
    private final TextButton endTurnButton;
    private final TextButton menuButton;

    public HudStage(EventBus eventBus, Viewport viewport, TextureAtlas textureAtlas, Skin skin) {
        super(viewport);
        infoLabel = new Label("", skin);
        undoButton = new TextButton("Undo", skin);
        undoButton.addListener(new ExceptionLoggingChangeListener(() -> eventBus.post(new UndoMoveEvent())));
        buyPeasantButton = new TextButton("Buy Peasant", skin);
        buyPeasantButton.addListener(new ExceptionLoggingChangeListener(() -> eventBus.post(new BuyPeasantEvent())));
        buyCastleButton = new TextButton("Buy Castle", skin);
        buyCastleButton.addListener(new ExceptionLoggingChangeListener(() -> eventBus.post(new BuyCastleEvent())));
        endTurnButton = new TextButton("End Turn", skin);
        menuButton = new TextButton("Menu", skin);
        Table rootTable = new Table();
        rootTable.setFillParent(true);
        // The label spans all five button columns and expands, which pushes the buttons to the
        // bottom.
        rootTable.add(infoLabel).colspan(5).expand().top().left().pad(10).row();
        // These defaults are set after the label row, so they apply only to the buttons.
        rootTable.defaults().pad(6).minWidth(120);
        rootTable.add(undoButton, buyPeasantButton, buyCastleButton, endTurnButton, menuButton);
        addActor(rootTable);
    }

    /**
     * Shows the state: the selected kingdom's savings and income, and which buttons can be used.
     *
     * @param undoPossible whether there is an action of this turn to undo
     */
    public void updateGameState(GameState gameState, boolean undoPossible) {
        boolean humanTurn = GameStateHelper.isHumanTurn(gameState);
        Kingdom kingdom = GameStateHelper.getActiveKingdom(gameState);
        // The text tells whether the bots are playing, no kingdom is selected, or the selected
        // kingdom's figures.
        if (!humanTurn) {
            infoLabel.setText("The bots are playing...");
        } else if (kingdom == null) {
            infoLabel.setText("Tap one of your kingdoms to select it.");
        } else {
            // Net income is income minus salaries: income 12 and salaries 15 show "-3". %+d always
            // prints the sign, so 5 shows "+5".
            int income = GameStateHelper.getIncome(gameState, kingdom) - GameStateHelper.getSalaries(gameState, kingdom);
            infoLabel.setText(String.format("Savings: %d   Income: %+d", kingdom.getSavings(), income));
        }
        // Every button but Menu is disabled outside the human's turn.
        undoButton.setDisabled(!humanTurn || !undoPossible);
        buyPeasantButton.setDisabled(!humanTurn || !GameStateHelper.canBuyPeasant(gameState));
        buyCastleButton.setDisabled(!humanTurn || !GameStateHelper.canBuyCastle(gameState));
        // A turn cannot be ended while an object is held.
        endTurnButton.setDisabled(!humanTurn || gameState.getHeldObject() != null);
    }

    /**
     * The screen attaches the listeners of End Turn and Menu.
     */
    public TextButton getEndTurnButton() {
        return endTurnButton;
    }

    public TextButton getMenuButton() {
        return menuButton;
    }

    @Override
    public void updateOnResize(int width, int height) {
        // the table fills the stage and lays itself out
    }

    @Override
    public void reset() {
        // the shown state comes with each state change
    }
}
