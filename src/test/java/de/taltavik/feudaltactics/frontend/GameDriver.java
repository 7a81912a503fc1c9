package de.taltavik.feudaltactics.frontend;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import de.taltavik.feudaltactics.FeudalTactics;
import de.taltavik.feudaltactics.backend.gamestate.HexMapHelper;
import de.taltavik.feudaltactics.backend.ingame.GameController;
import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Runs the real program on libGDX's desktop backend (under Xvfb) and drives it as a user would: touches and
 * keys go through the input processor that the shown screen has set.
 */
public final class GameDriver {

    /**
     * Stores prepared here are files named with this prefix in the directory that start hands to
     * the program as its preferences location.
     */
    public static final String PREFERENCES_PREFIX = "feudaltactics.";

    /**
     * onRenderThread compares against this name to run directly on the render thread; posting
     * there and waiting would block until the timeout.
     */
    private static final String RENDER_THREAD_NAME = "desktop-app";

    /**
     * Created once per JVM and shared by every store and the program.
     */
    private static File preferencesDirectory;

    private GameDriver() {
    }

    /**
     * Returns a preferences store of the program, to read it or to prepare it before the start.
     */
    public static Preferences preferences(String name) throws Exception {
        if (preferencesDirectory == null) {
            preferencesDirectory = Files.createTempDirectory("prefs").toFile();
        }
        return new Lwjgl3Preferences(new Lwjgl3FileHandle(new File(preferencesDirectory, PREFERENCES_PREFIX + name),
                FileType.Absolute));
    }

    /**
     * Starts the program in a window of its own and waits until its first screen is shown.
     */
    public static void start() throws Exception {
        // Only creates the preferences directory before the configuration reads it; the store
        // itself stays unused.
        preferences("unused");
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(1024, 640);
        config.disableAudio(true);
        config.setPreferencesConfig(preferencesDirectory.getAbsolutePath() + "/", FileType.Absolute);
        // The Lwjgl3Application constructor runs the main loop and returns only when the program
        // ends, so it needs its own thread; as a daemon it does not keep the JVM alive after the
        // tests.
        Thread thread = new Thread(() -> new Lwjgl3Application(new FeudalTactics(), config), RENDER_THREAD_NAME);
        thread.setDaemon(true);
        thread.start();
        // FeudalTactics.game is set by the program; a shown screen means the first frame is ready
        // to be driven.
        waitFor(() -> FeudalTactics.game != null && FeudalTactics.game.getScreen() != null);
    }

    /**
     * Runs the callable on the render thread and returns its result, or throws its failure wrapped
     * by get; gives up with a timeout after 20 seconds.
     */
    public static <T> T onRenderThread(Callable<T> callable) throws Exception {
        if (Thread.currentThread().getName().equals(RENDER_THREAD_NAME)) {
            return callable.call();
        }
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(callable.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    /**
     * Waits until the condition, checked on the render thread, holds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        // Gdx.app is null until the application is built on its thread, and nothing can be posted
        // before then.
        while (Gdx.app == null || !onRenderThread(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            Thread.sleep(50);
        }
        // let the events and runnables that are under way arrive
        onRenderThread(() -> null);
        // A runnable posted while the first one ran is executed only on a later frame, so a second
        // round trip waits for it as well.
        onRenderThread(() -> null);
    }

    public static GameScreen screen() {
        return (GameScreen) FeudalTactics.game.getScreen();
    }

    public static Stage stage() {
        return screen().getActiveStage();
    }

    /**
     * Touches the screen at the given window position (y down) and lifts the finger again.
     */
    public static void touch(float x, float y) throws Exception {
        // Down and up are sent in one runnable so no frame runs between them; pointer 0 and button
        // 0 are the left button.
        onRenderThread(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown((int) x, (int) y, 0, 0);
            input.touchUp((int) x, (int) y, 0, 0);
            return null;
        });
    }

    public static void key(int keycode) throws Exception {
        onRenderThread(() -> Gdx.input.getInputProcessor().keyDown(keycode));
    }

    /**
     * Touches the button of the given text on the shown stage.
     */
    public static void click(String text) throws Exception {
        Vector2 position = onRenderThread(() -> {
            TextButton button = find(stage().getRoot(), TextButton.class, text);
            // The button's center is turned from stage into window coordinates, which are y down
            // like touch expects.
            Vector2 center = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
            return button.getStage().stageToScreenCoordinates(center);
        });
        touch(position.x, position.y);
        // The round trip lets the click's effects settle before the caller goes on.
        onRenderThread(() -> null);
    }

    /**
     * Taps the map at the hexagon (q, r).
     */
    public static void tapHex(int q, int r) throws Exception {
        Vector3 position = onRenderThread(() -> {
            OrthographicCamera camera = field(screen(), "ingameCamera");
            Vector2 world = HexMapHelper.hexToWorld(q, r);
            return camera.project(new Vector3(world.x, world.y, 0));
        });
        // project yields y up, so it is flipped for touch: a height of 640 and a projected y of
        // 100 give 540.
        touch(position.x, Gdx.graphics.getHeight() - position.y);
        onRenderThread(() -> null);
    }

    /**
     * Returns the actor of the given type under the group whose text contains the given text, or null.
     */
    public static <T extends Actor> T find(Group group, Class<T> type, String text) {
        // Depth first, returning the first match in child order. Every text contains "", so an
        // empty text matches the first actor of the type, including actors textOf gives "" for.
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor) && textOf(actor).contains(text)) {
                return type.cast(actor);
            }
            if (actor instanceof Group) {
                T found = find((Group) actor, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String textOf(Actor actor) {
        if (actor instanceof TextButton) {
            return ((TextButton) actor).getText().toString();
        }
        return actor instanceof Label ? ((Label) actor).getText().toString() : "";
    }

    public static GameController gameController() throws Exception {
        Provider<GameController> provider = field(field(FeudalTactics.game, "component"), "gameControllerProvider");
        return provider.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object object, String name) throws Exception {
        // getDeclaredField sees only the fields of one class, so superclasses are searched in
        // turn; a field of a subclass hides one of the same name further up.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
