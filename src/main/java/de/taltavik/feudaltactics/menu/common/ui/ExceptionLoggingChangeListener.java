package de.taltavik.feudaltactics.menu.common.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Runs an action when a control changes (a button is pressed); an exception it throws is logged before it
 * goes on.
 */
public class ExceptionLoggingChangeListener extends ChangeListener {

    private static final String TAG = ExceptionLoggingChangeListener.class.getName();

    private final Runnable action;

    public ExceptionLoggingChangeListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // Only RuntimeExceptions are caught; they are logged with the actor and then thrown again,
        // so the failure still reaches the caller. Errors pass through unlogged.
        try {
            action.run();
        } catch (RuntimeException e) {
            Gdx.app.error(TAG, "Action of " + actor + " failed", e);
            throw e;
        }
    }
}
