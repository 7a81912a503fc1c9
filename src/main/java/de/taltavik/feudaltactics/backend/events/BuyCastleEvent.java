package de.taltavik.feudaltactics.backend.events;

/**
 * The human wants to buy a castle for the selected kingdom.
 */
public class BuyCastleEvent {
}
