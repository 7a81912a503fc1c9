/*
 * Provides the frontend's objects as static methods, so the class itself is never instantiated.
 * gameconfig.properties is read into one Properties object, which the property methods read for
 * the version, the preference store prefix and the deep water flag; the prefix then names each
 * preference store. Cameras, viewport, renderers, atlas and skin are created fresh on each call
 * and are combined into menu stages, slide stages and GameScreens. Each menu button and slide
 * stage exit posts a ScreenTransitionTriggerEvent, which is how these screens lead to one another.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;
import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferencesDao;
import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;
import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.AboutSlideFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.Slide;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.TutorialSlideFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Provides the frontend's objects: configuration, preference stores, cameras, renderers, skin, and the menu
 * and slide screens.
 */
public class FrontendDaggerModule {

    /**
     * Keys read from gameconfig.properties.
     */
    private static final String VERSION_PROPERTY_NAME = "version";
    private static final String PREFERENCES_PREFIX_PROPERTY_NAME = "preferences_prefix";
    private static final String ENABLE_DEEP_WATER_RENDERING_PROPERTY_NAME = "enable_deep_water_rendering";

    private FrontendDaggerModule() {
    }

    public static Properties provideGameConfig() {
        Properties config = new Properties();
        // Try-with-resources closes the stream even when load fails; an IOException from reading
        // is rethrown unchecked, so callers need no throws clause.
        try (InputStream stream = Gdx.files.internal("gameconfig.properties").read()) {
            config.load(stream);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the game config", e);
        }
        return config;
    }

    public static String provideVersionProperty(Properties config) {
        // Properties.getProperty gives null when the key is absent, and that null is passed on as
        // it is.
        return config.getProperty(VERSION_PROPERTY_NAME);
    }

    public static String providePreferencesPrefixProperty(Properties config) {
        return config.getProperty(PREFERENCES_PREFIX_PROPERTY_NAME);
    }

    public static Boolean provideEnableDeepWaterRenderingProperty(Properties config) {
        // Boolean.valueOf is true only for the text true in any case, so "TRUE" gives true, while
        // "yes" or an absent key (null) gives false.
        return Boolean.valueOf(config.getProperty(ENABLE_DEEP_WATER_RENDERING_PROPERTY_NAME));
    }

    public static Preferences provideGamePrefsPrefStore(String prefix) {
        // The store name is the prefix followed by a fixed suffix, so different prefixes keep
        // separate stores; a null prefix is joined as the text "null".
        return Gdx.app.getPreferences(prefix + "gamePreferences");
    }

    public static Preferences provideGameVersionPrefStore(String prefix) {
        return Gdx.app.getPreferences(prefix + "gameVersion");
    }

    public static Preferences provideNewGamePrefsPrefStore(String prefix) {
        return Gdx.app.getPreferences(prefix + "newGamePreferences");
    }

    public static String provideChangelogText() {
        // The whole file is read into one string at the moment the provider is called.
        return Gdx.files.internal("changelog.txt").readString("UTF-8");
    }

    public static String provideDependencyLicensesText() {
        return Gdx.files.internal("dependency_licenses.txt").readString("UTF-8");
    }

    public static OrthographicCamera provideIngameCamera() {
        // Each call returns a new camera, so the ingame, menu and menu background views can each
        // move and zoom on their own.
        return new OrthographicCamera();
    }

    public static OrthographicCamera provideMenuCamera() {
        return new OrthographicCamera();
    }

    public static OrthographicCamera provideMenuBgCamera() {
        return new OrthographicCamera();
    }

    public static Viewport provideMenuViewport(OrthographicCamera camera) {
        // A ScreenViewport maps one world unit to one screen pixel by default, so the menu keeps
        // its pixel size when the window is resized.
        return new ScreenViewport(camera);
    }

    public static InputMultiplexer provideInputMultiplexer() {
        return new InputMultiplexer();
    }

    public static ShapeRenderer provideShapeRenderer() {
        return new ShapeRenderer();
    }

    public static SpriteBatch provideSpriteBatch() {
        return new SpriteBatch();
    }

    public static TextureAtlas provideTextureAtlas() {
        // Loading the atlas and the skin creates textures, which in libGDX needs the graphics
        // context, so these providers can only run once the application is up.
        return new TextureAtlas(Gdx.files.internal("textures.atlas"));
    }

    public static Skin provideSkin() {
        return new Skin(Gdx.files.internal("skin/skin.json"));
    }

    public static MapRenderer provideMenuMapRenderer(OrthographicCamera camera, TextureAtlas textureAtlas,
            ShapeRenderer shapeRenderer, SpriteBatch spriteBatch) {
        // The menu renderer always has deep water rendering off; only the ingame renderer below
        // follows the configuration flag.
        return new MapRenderer(camera, textureAtlas, shapeRenderer, spriteBatch, false);
    }

    public static MapRenderer provideIngameMapRenderer(OrthographicCamera camera, TextureAtlas textureAtlas,
            ShapeRenderer shapeRenderer, SpriteBatch spriteBatch, boolean enableDeepWaterRendering) {
        return new MapRenderer(camera, textureAtlas, shapeRenderer, spriteBatch, enableDeepWaterRendering);
    }

    /**
     * The main menu with the version in its corner.
     */
    public static MenuStage provideMainMenuWithVersion(EventBus eventBus, Viewport viewport,
            OrthographicCamera camera, MapRenderer mapRenderer, Skin skin, String gameVersion,
            NewGamePreferencesDao newGamePreferencesDao) {
        MenuStage stage = new MenuStage(viewport, camera, mapRenderer, skin);
        // Buttons appear in the order they are added; each one posts its target, which
        // ScreenNavigationController.handleScreenTransition turns into a screen change.
        addTransitionButton(stage, eventBus, "Play", ScreenTransitionTarget.INGAME_SCREEN);
        addTransitionButton(stage, eventBus, "Level Editor", ScreenTransitionTarget.EDITOR_SCREEN);
        addTransitionButton(stage, eventBus, "Tutorial", ScreenTransitionTarget.TUTORIAL_SCREEN);
        addTransitionButton(stage, eventBus, "Preferences", ScreenTransitionTarget.PREFERENCES_SCREEN);
        addTransitionButton(stage, eventBus, "Information", ScreenTransitionTarget.INFORMATION_MENU_SCREEN);
        // The version comes from provideVersionProperty; with no version key the text reads
        // "Version null".
        stage.setBottomRightText("Version " + gameVersion);
        return stage;
    }

    private static void addTransitionButton(MenuStage stage, EventBus eventBus, String text,
            ScreenTransitionTarget target) {
        // Each lambda captures its own target, so every button posts a new event for its own
        // screen each time it is pressed.
        stage.addButton(text, () -> eventBus.post(new ScreenTransitionTriggerEvent(target)));
    }

    /**
     * A menu without buttons of its own, which the ingame screen fills with its menu.
     */
    public static MenuStage provideMainMenuStage(EventBus eventBus, Viewport viewport, OrthographicCamera camera,
            MapRenderer mapRenderer, Skin skin, String gameVersion) {
        MenuStage stage = new MenuStage(viewport, camera, mapRenderer, skin);
        stage.setBottomRightText("Version " + gameVersion);
        return stage;
    }

    /**
     * The title over the menu background map; the main menu is built meanwhile.
     */
    public static ResizableResettableStage provideSplashScreenStage(Viewport viewport, OrthographicCamera camera,
            MainMenuScreen mainMenuScreen, MapRenderer mapRenderer, Skin skin) {
        // A plain MenuStage with no buttons of its own.
        return new MenuStage(viewport, camera, mapRenderer, skin);
    }

    public static List<Slide> provideTutorialSlides(TutorialSlideFactory tutorialSlideFactory) {
        // The factory builds a new list of slides on each call.
        return tutorialSlideFactory.createAllSlides();
    }

    public static SlideStage provideTutorialSlideStage(EventBus eventBus, Viewport viewport, List<Slide> slides,
            OrthographicCamera camera, Skin skin) {
        // Leaving the tutorial goes back to the main menu, while leaving the about, changelog and
        // licence stages goes back to the information menu.
        return new SlideStage(viewport, slides, transition(eventBus, ScreenTransitionTarget.MAIN_MENU_SCREEN), skin);
    }

    public static SlideStage provideAboutSlideStage(EventBus eventBus, Viewport viewport,
            AboutSlideFactory slideFactory, OrthographicCamera camera, Skin skin) {
        // The about stage holds a single slide in an unmodifiable one-element list.
        return new SlideStage(viewport, Collections.singletonList(slideFactory.createAboutSlide()),
                transition(eventBus, ScreenTransitionTarget.INFORMATION_MENU_SCREEN), skin);
    }

    public static SlideStage provideChangelogSlideStage(EventBus eventBus, Viewport viewport, String changelogText,
            OrthographicCamera ingameCamera, Skin skin) {
        return textSlideStage(eventBus, viewport, "Changelog", changelogText, skin);
    }

    public static SlideStage provideDependencyLicensesStage(EventBus eventBus, Viewport viewport,
            String dependencyLicensesText, OrthographicCamera camera, Skin skin) {
        return textSlideStage(eventBus, viewport, "Dependency Licenses", dependencyLicensesText, skin);
    }

    private static SlideStage textSlideStage(EventBus eventBus, Viewport viewport, String headline, String text,
            Skin skin) {
        // The whole text becomes one label on a single slide under the headline.
        return new SlideStage(viewport, Collections.singletonList(new Slide(skin, headline).addLabel(text)),
                transition(eventBus, ScreenTransitionTarget.INFORMATION_MENU_SCREEN), skin);
    }

    private static Runnable transition(EventBus eventBus, ScreenTransitionTarget target) {
        // The Runnable posts a fresh event every time it runs, so a stage can be left more than
        // once.
        return () -> eventBus.post(new ScreenTransitionTriggerEvent(target));
    }

    public static GameScreen provideTutorialScreen(OrthographicCamera camera, Viewport viewport,
            SlideStage slideStage) {
        // The four GameScreens are built the same way and differ only in the stage passed in.
        return new GameScreen(camera, viewport, slideStage);
    }

    public static GameScreen provideAboutScreen(OrthographicCamera camera, Viewport viewport, SlideStage slideStage) {
        return new GameScreen(camera, viewport, slideStage);
    }

    public static GameScreen provideChangelogScreen(OrthographicCamera camera, Viewport viewport,
            SlideStage slideStage) {
        return new GameScreen(camera, viewport, slideStage);
    }

    public static GameScreen provideDependencyLicensesScreen(OrthographicCamera camera, Viewport viewport,
            SlideStage dependencyLicensesStage) {
        return new GameScreen(camera, viewport, dependencyLicensesStage);
    }
}
