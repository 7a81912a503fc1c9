/*
 * Holds the two main settings as final fields set once in the constructor and only read
 * afterwards; MainPreferencesDao writes them to the store and rebuilds them on read.
 */
package de.taltavik.feudaltactics.frontend.persistence;

import de.taltavik.feudaltactics.backend.ingame.botai.Speed;

/**
 * The preferences of the preferences screen.
 */
public class MainGamePreferences {

    private final boolean warnAboutForgottenKingdoms;
    /**
     * Must not be null when saved, as MainPreferencesDao calls name() on it.
     */
    private final Speed botSpeed;

    public MainGamePreferences(boolean warnAboutForgottenKingdoms, Speed botSpeed) {
        this.warnAboutForgottenKingdoms = warnAboutForgottenKingdoms;
        this.botSpeed = botSpeed;
    }

    public boolean isWarnAboutForgottenKingdoms() {
        return warnAboutForgottenKingdoms;
    }

    public Speed getBotSpeed() {
        return botSpeed;
    }
}
