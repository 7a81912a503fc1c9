package de.taltavik.feudaltactics.backend.events;

/**
 * The human starts the game on the generated map.
 */
public class GameStartEvent {
}
