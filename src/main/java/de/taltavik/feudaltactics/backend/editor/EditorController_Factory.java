/*
 * Keeps the bus provider unresolved until get(), which resolves it and builds a new
 * EditorController on each call; newInstance does the same for a caller that already holds the
 * bus.
 */
package de.taltavik.feudaltactics.backend.editor;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the EditorController from the event bus.
 */
public final class EditorController_Factory implements Factory<EditorController> {
  private final Provider<EventBus> eventBusProvider;

  public EditorController_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EditorController get() {
    return newInstance(eventBusProvider.get());
  }

  public static EditorController_Factory create(Provider<EventBus> eventBusProvider) {
    return new EditorController_Factory(eventBusProvider);
  }

  public static EditorController newInstance(EventBus eventBus) {
    return new EditorController(eventBus);
  }
}
