package de.taltavik.feudaltactics.backend.events;

/**
 * The human wants to undo the last action.
 */
public class UndoMoveEvent {
}
