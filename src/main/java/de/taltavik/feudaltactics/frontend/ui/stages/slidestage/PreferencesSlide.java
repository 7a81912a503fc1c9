/*
 * Holds the preference controls on one slide and converts between them and a MainGamePreferences
 * value. setPreferences copies a stored value into the controls, and getPreferences reads the
 * controls back into a new value. There is one instance, so the controls keep their state between
 * showings, and the stored value has to be pushed in before each showing.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import de.taltavik.feudaltactics.backend.ingame.botai.Speed;
import de.taltavik.feudaltactics.frontend.persistence.MainGamePreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The slide with the main preferences: the bots' speed and whether to warn about forgotten kingdoms.
 */
@Singleton
public class PreferencesSlide extends Slide {

    private final SelectBox<Speed> botSpeedSelectBox;
    private final CheckBox warnAboutForgottenKingdomsCheckBox;

    @Inject
    public PreferencesSlide(Skin skin) {
        super(skin, "Preferences");
        botSpeedSelectBox = new SelectBox<>(skin);
        // The choices are every Speed constant, in their declared order.
        botSpeedSelectBox.setItems(Speed.values());
        warnAboutForgottenKingdomsCheckBox = new CheckBox(" Warn about forgotten kingdoms", skin);
        Table table = getTable();
        Table botSpeedRow = new Table();
        botSpeedRow.add(new Label("Bot speed", skin)).padRight(10);
        botSpeedRow.add(botSpeedSelectBox);
        table.add(botSpeedRow).left().pad(10).row();
        table.add(warnAboutForgottenKingdomsCheckBox).left().pad(10).row();
    }

    public MainGamePreferences getPreferences() {
        // The warning flag comes first and the speed second. A new value is built on each call
        // from a boolean and an enum constant, so later changes to the controls do not alter a
        // value already returned.
        return new MainGamePreferences(warnAboutForgottenKingdomsCheckBox.isChecked(),
                botSpeedSelectBox.getSelected());
    }

    public void setPreferences(MainGamePreferences preferences) {
        botSpeedSelectBox.setSelected(preferences.getBotSpeed());
        warnAboutForgottenKingdomsCheckBox.setChecked(preferences.isWarnAboutForgottenKingdoms());
    }
}
