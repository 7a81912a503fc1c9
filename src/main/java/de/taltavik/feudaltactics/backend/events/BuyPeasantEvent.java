package de.taltavik.feudaltactics.backend.events;

/**
 * The human wants to buy a peasant for the selected kingdom.
 */
public class BuyPeasantEvent {
}
