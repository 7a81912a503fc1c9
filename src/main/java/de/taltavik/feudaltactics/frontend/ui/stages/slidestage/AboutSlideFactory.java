/*
 * Builds the about slide: a headline and two wrapped paragraphs, the first carrying the injected
 * version string. Each call returns a new Slide with its own table.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the slide about the game, with its version.
 */
@Singleton
public class AboutSlideFactory {

    /**
     * The version is injected as a plain String and is read only when a slide is built.
     */
    private final String version;
    private final Skin skin;

    @Inject
    public AboutSlideFactory(String version, Skin skin) {
        this.version = version;
        this.skin = skin;
    }

    public Slide createAboutSlide() {
        return new Slide(skin, "About").addLabel("Feudal Tactics, version " + version)
                .addLabel("A turn-based strategy game on a map of hexagons: lead your kingdoms against five bots "
                        + "and conquer the whole island.");
    }
}
