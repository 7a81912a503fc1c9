package de.taltavik.feudaltactics.backend.dagger;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the executor for the bots' turns with no inputs, so one shared factory instance serves every request.
 */
public final class BackendDaggerModule_ProvideBotAiExecutorFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    // Each get() creates a new executor with its own thread. Callers that need one shared executor
    // must keep the instance they received.
    return provideBotAiExecutor();
  }

  /**
   * No inputs, so one stateless instance serves every caller.
   */
  public static BackendDaggerModule_ProvideBotAiExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideBotAiExecutor() {
    return Preconditions.checkNotNullFromProvides(BackendDaggerModule.provideBotAiExecutor());
  }

  /**
   * Holder idiom: the instance is created on first use, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final BackendDaggerModule_ProvideBotAiExecutorFactory INSTANCE = new BackendDaggerModule_ProvideBotAiExecutorFactory();
  }
}
