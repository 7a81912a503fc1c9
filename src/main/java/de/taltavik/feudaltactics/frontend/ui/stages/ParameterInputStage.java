/*
 * Lets the human choose a seed, map size, density and bot intelligence. Each valid change is saved
 * as NewGamePreferences and posted as a RegenerateMapEvent. Every input shares one listener that
 * calls regenerateMap; an unparsable seed instead shows an error and disables Play. reset loads
 * the saved preferences into the widgets while the loading flag is set, so change events they may
 * raise are ignored, then regenerates once. Play only posts a GameStartEvent and does not read the
 * widgets.
 */
package de.taltavik.feudaltactics.frontend.ui.stages;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.events.GameStartEvent;
import de.taltavik.feudaltactics.backend.events.RegenerateMapEvent;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters.Density;
import de.taltavik.feudaltactics.backend.gamestate.MapParameters.LandMass;
import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;
import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferences;
import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferencesDao;
import de.taltavik.feudaltactics.menu.common.ui.ExceptionLoggingChangeListener;

import java.util.Random;

/**
 * The parameters of a new game beside a preview of its map: seed, map size, density and bot intelligence.
 * Each change generates the map anew and is kept; Play starts the game.
 */
public class ParameterInputStage extends ResizableResettableStage {

    private final EventBus eventBus;
    private final NewGamePreferencesDao newGamePrefDao;
    private final TextField seedTextField;
    private final SelectBox<LandMass> landMassSelectBox;
    private final SelectBox<Density> densitySelectBox;
    private final SelectBox<Intelligence> botIntelligenceSelectBox;
    private final Label seedErrorLabel;
    private final TextButton playButton;
    /**
     * True only while reset fills the widgets; regenerateMap returns at once as long as it is set.
     */
    private boolean loading;

    public ParameterInputStage(EventBus eventBus, NewGamePreferencesDao newGamePrefDao, Viewport viewport,
            TextureAtlas textureAtlas, Skin skin) {
        super(viewport);
        this.eventBus = eventBus;
        this.newGamePrefDao = newGamePrefDao;
        seedTextField = new TextField("", skin);
        // Only digits can be typed, but an empty field or a number too large for a long still
        // fails to parse in regenerateMap.
        seedTextField.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        landMassSelectBox = new SelectBox<>(skin);
        landMassSelectBox.setItems(LandMass.values());
        densitySelectBox = new SelectBox<>(skin);
        densitySelectBox.setItems(Density.values());
        botIntelligenceSelectBox = new SelectBox<>(skin);
        botIntelligenceSelectBox.setItems(Intelligence.values());
        seedErrorLabel = new Label("The seed must be a number.", skin);
        seedErrorLabel.setColor(Color.RED);
        seedErrorLabel.setVisible(false);
        TextButton regenerateButton = new TextButton("Regenerate", skin);
        playButton = new TextButton("Play", skin);

        // A single listener object serves all four inputs and the Regenerate button, so any change
        // takes the same path.
        ExceptionLoggingChangeListener regenerateListener = new ExceptionLoggingChangeListener(this::regenerateMap);
        seedTextField.addListener(regenerateListener);
        landMassSelectBox.addListener(regenerateListener);
        densitySelectBox.addListener(regenerateListener);
        botIntelligenceSelectBox.addListener(regenerateListener);
        // Added before regenerateListener, so the new seed is already in the field when
        // regenerateMap reads it. nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, which always
        // parses as a long.
        regenerateButton.addListener(new ExceptionLoggingChangeListener(
                () -> seedTextField.setText(String.valueOf(new Random().nextInt(Integer.MAX_VALUE)))));
        regenerateButton.addListener(regenerateListener);
        // The event carries no parameters; regenerateMap disables this button while the seed
        // cannot be parsed.
        playButton.addListener(new ExceptionLoggingChangeListener(() -> eventBus.post(new GameStartEvent())));

        Table table = new Table();
        table.setFillParent(true);
        table.left().top().pad(15);
        table.defaults().left().pad(5);
        table.add(new Label("Seed", skin));
        table.add(seedTextField).width(150);
        table.add(regenerateButton).row();
        table.add(seedErrorLabel).colspan(3).row();
        table.add(new Label("Map size", skin));
        table.add(landMassSelectBox).width(150).row();
        table.add(new Label("Density", skin));
        table.add(densitySelectBox).width(150).row();
        table.add(new Label("Bot intelligence", skin));
        table.add(botIntelligenceSelectBox).width(150).row();
        table.add(playButton).colspan(2).width(150).padTop(15);
        addActor(table);
    }

    /**
     * Keeps the chosen parameters and generates their map; a seed that is not a number is refused.
     */
    private void regenerateMap() {
        // Skips the calls that widget updates inside reset may cause.
        if (loading) {
            return;
        }
        long seed;
        // Example: an empty field throws NumberFormatException, so the error shows, Play is
        // disabled, and neither preferences nor map change. The text "42" gives seed 42.
        try {
            seed = Long.parseLong(seedTextField.getText());
        } catch (NumberFormatException e) {
            seedErrorLabel.setVisible(true);
            playButton.setDisabled(true);
            return;
        }
        // Both are reset on every valid seed, undoing an earlier error.
        seedErrorLabel.setVisible(false);
        playButton.setDisabled(false);
        NewGamePreferences preferences = new NewGamePreferences(seed, botIntelligenceSelectBox.getSelected(),
                landMassSelectBox.getSelected(), densitySelectBox.getSelected());
        // Saved before the event is posted, so in this method the kept preferences match the map
        // just requested.
        newGamePrefDao.saveNewGamePreferences(preferences);
        eventBus.post(new RegenerateMapEvent(preferences.getBotIntelligence(),
                new MapParameters(seed, preferences.getLandMass(), preferences.getDensity())));
    }

    @Override
    public void updateOnResize(int width, int height) {
        // the table fills the stage and lays itself out
    }

    /**
     * Shows the kept parameters and generates their map.
     */
    @Override
    public void reset() {
        NewGamePreferences preferences = newGamePrefDao.getNewGamePreferences();
        // Everything set between here and loading = false leaves regenerateMap inert, so the
        // widgets are never read half filled.
        loading = true;
        seedTextField.setText(String.valueOf(preferences.getSeed()));
        landMassSelectBox.setSelected(preferences.getLandMass());
        densitySelectBox.setSelected(preferences.getDensity());
        botIntelligenceSelectBox.setSelected(preferences.getBotIntelligence());
        loading = false;
        // Runs once with loading false, for the complete set of loaded values; a saved seed that
        // parses also clears any earlier error.
        regenerateMap();
    }
}
