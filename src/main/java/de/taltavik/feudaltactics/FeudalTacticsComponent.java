package de.taltavik.feudaltactics;

import java.util.concurrent.ExecutorService;

/**
 * The game's object graph, as the application listener needs it.
 */
public interface FeudalTacticsComponent {

    GameInitializer getGameInitializer();

    /**
     * Exposed so the application can shut the bots' thread down on dispose.
     */
    ExecutorService getBotAiExecutor();
}
