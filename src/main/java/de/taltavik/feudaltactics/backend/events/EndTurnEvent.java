package de.taltavik.feudaltactics.backend.events;

/**
 * The human ends the turn.
 */
public class EndTurnEvent {
}
