package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * One page of a slide stage: a headline and its content below.
 */
public class Slide {

    private final Skin skin;
    private final Table table = new Table();

    /**
     * The headline takes the first row at 1.5 times the skin's font size; rows added later go
     * below it.
     */
    public Slide(Skin skin, String headline) {
        this.skin = skin;
        Label headlineLabel = new Label(headline, skin);
        headlineLabel.setFontScale(1.5F);
        table.add(headlineLabel).pad(10).row();
    }

    /**
     * Adds a paragraph of wrapped text.
     */
    public Slide addLabel(String text) {
        Label label = new Label(text, skin);
        label.setWrap(true);
        // A wrapping label needs a width from its cell, so it is stretched across the whole table.
        table.add(label).expandX().fillX().pad(5).row();
        // Returns this so calls can be chained.
        return this;
    }

    public Table getTable() {
        return table;
    }
}
