package de.taltavik.feudaltactics.backend.ingame.botai;

/**
 * How well the bots play.
 */
public enum Intelligence {
    /**
     * BotAi compares these values only for equality, so their order carries no meaning.
     */
    DUMB, MEDIUM, SMART
}
