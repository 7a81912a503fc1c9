/*
 * Each get() or provideEventBus() call returns a new EventBus from the module, so subscribers
 * share one bus only if a single result is kept and handed around.
 */
package de.taltavik.feudaltactics.backend.dagger;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the event bus with no inputs, so one shared factory instance serves every request.
 */
public final class BackendDaggerModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static BackendDaggerModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(BackendDaggerModule.provideEventBus());
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BackendDaggerModule_ProvideEventBusFactory INSTANCE = new BackendDaggerModule_ProvideEventBusFactory();
  }
}
