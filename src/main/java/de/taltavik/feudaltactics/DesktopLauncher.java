package de.taltavik.feudaltactics;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop entry point: runs the game in a window on libGDX's desktop backend.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Feudal Tactics");
        // Initial window size in pixels.
        config.setWindowedMode(1024, 640);
        // The constructor runs the game loop on this thread and returns only after the application
        // exits.
        new Lwjgl3Application(new FeudalTactics(), config);
    }
}
