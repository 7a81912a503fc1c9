package de.taltavik.feudaltactics.backend.ingame.botai;

public enum Speed {
    // Delay between ticks in milliseconds
    HALF(600), NORMAL(300), TIMES_TWO(150);

    /**
     * A larger value means a slower bot, so HALF waits 600 ms, twice NORMAL.
     */
    public final int tickDelayMs;

    Speed(int tickDelayMs) {
        this.tickDelayMs = tickDelayMs;
    }
}
