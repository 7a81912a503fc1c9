package de.taltavik.feudaltactics.backend.dagger;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.ingame.dagger.AutoSavePrefStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides the backend's shared objects: the event bus, the bots' executor and the auto-save store.
 */
public class BackendDaggerModule {

    /**
     * The store's name is the prefix followed by this. Changing either opens a different store,
     * and earlier auto-saves are then no longer found.
     */
    private static final String AUTO_SAVE_PREFERENCES_NAME = "autoSavePreferences";

    /**
     * Only static provider methods; never instantiated.
     */
    private BackendDaggerModule() {
    }

    public static EventBus provideEventBus() {
        // Each call makes a new bus. Posters and subscribers must share one instance to reach each
        // other.
        return new EventBus();
    }

    /**
     * One daemon thread that plays the bots' turns.
     */
    public static ExecutorService provideBotAiExecutor() {
        // A single thread, so bot tasks run one at a time in the order they are submitted.
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "bot-ai");
            // Daemon, so a bot turn that is still running cannot keep the JVM alive after the
            // window closes.
            thread.setDaemon(true);
            return thread;
        });
    }

    @AutoSavePrefStore
    public static Preferences provideAutoSavePrefStore(String prefix) {
        return Gdx.app.getPreferences(prefix + AUTO_SAVE_PREFERENCES_NAME);
    }
}
