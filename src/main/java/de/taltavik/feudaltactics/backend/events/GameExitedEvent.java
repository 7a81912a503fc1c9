package de.taltavik.feudaltactics.backend.events;

/**
 * The human leaves the game through the ingame menu.
 */
public class GameExitedEvent {
}
