/*
 * Wires the editor controller, its input handler and its event handler from their factories around
 * one shared controller, then drives them with screen transitions and taps on a Guava EventBus.
 * The test subscribes itself and records every published game state, and each check reads the
 * latest one. Taps reach the controller only while the input handler is registered.
 */
package de.taltavik.feudaltactics.backend.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import dagger.internal.DoubleCheck;

import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;
import de.taltavik.feudaltactics.backend.events.TapInputEvent;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent;
import de.taltavik.feudaltactics.events.ScreenTransitionTriggerEvent.ScreenTransitionTarget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;

/**
 * Drives the editor through the bus as the program does.
 */
public class EditorTest {

    private final EventBus eventBus = new EventBus();
    /**
     * Holds the states in the order they were published. last() reads the end of this list and
     * throws if nothing has been published yet.
     */
    private final List<GameState> received = new ArrayList<>();

    @Subscribe
    public void handleGameStateChange(GameStateChangeEvent event) {
        received.add(event.getGameState());
    }

    @Test
    public void tapsCycleAPlaceThroughThePlayersOnlyWhileTheEditorIsShown() {
        // DoubleCheck.provider keeps the first controller it builds, so both handlers and the
        // final check use the same one.
        Provider<EditorController> controllerProvider =
                DoubleCheck.provider(EditorController_Factory.create(() -> eventBus));
        EditorInputHandler inputHandler = EditorInputHandler_Factory.create(controllerProvider).get();
        eventBus.register(EventHandler_Factory.create(controllerProvider).get());
        eventBus.register(this);

        eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.EDITOR_SCREEN));
        // This check works only because the transition itself publishes a state.
        assertEmptyMap();

        eventBus.register(inputHandler);
        // Each tap moves the place (2, -1) on by one player: the first tap gives player 0 and the
        // sixth gives player 5. The map holds exactly one tile throughout, so a tap replaces the
        // tile rather than adding one.
        for (int player = 0; player < 6; player++) {
            tap();
            HexTile tile = last().getTile(2, -1);
            assertEquals(player, tile.getPlayerIndex());
            assertEquals(1, last().getTiles().size());
        }
        // A seventh tap removes the tile.
        tap();
        assertNull(last().getTile(2, -1));
        assertTrue(last().getTiles().isEmpty());

        // One more tap edits the map again, so the empty map after the next transition shows that
        // entering the editor discards earlier edits.
        tap();
        eventBus.post(new ScreenTransitionTriggerEvent(ScreenTransitionTarget.EDITOR_SCREEN));
        assertEmptyMap();

        eventBus.unregister(inputHandler);
        // Once the handler is unregistered, a tap publishes no state and leaves the controller's
        // map empty.
        int eventCount = received.size();
        tap();
        assertEquals(eventCount, received.size());
        assertTrue(controllerProvider.get().getGameState().getTiles().isEmpty());
    }

    private void tap() {
        eventBus.post(new TapInputEvent(new Vector2(2, -1)));
    }

    private GameState last() {
        return received.get(received.size() - 1);
    }

    private void assertEmptyMap() {
        assertTrue(last().getTiles().isEmpty());
        assertEquals(6, last().getPlayers().size());
        assertTrue(last().getPlayers().get(0).isHuman());
    }
}
