/*
 * Sets up the information menu: five labelled buttons added through MenuStage, and the game
 * version as the bottom-right text.
 */
package de.taltavik.feudaltactics.menu.information.ui;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The information menu's buttons, in this order: About, Changelog, Dependency Licenses, Privacy Policy,
 * Back. {@link InformationMenuScreen} attaches what they do.
 */
@Singleton
public class InformationMenuStage extends MenuStage {

    @Inject
    public InformationMenuStage(EventBus eventBus, Viewport viewport, OrthographicCamera cameraMenu,
            MapRenderer mapRenderer, Skin skin, String gameVersion) {
        super(viewport, cameraMenu, mapRenderer, skin);
        // Keep these calls in the order the class comment lists, because that is the order in
        // which the screen is documented to attach the actions.
        addButton("About");
        addButton("Changelog");
        addButton("Dependency Licenses");
        addButton("Privacy Policy");
        addButton("Back");
        // The injected version is shown as given, after "Version ".
        setBottomRightText("Version " + gameVersion);
    }
}
