/*
 * Creates CombinedInputProcessor instances: get() takes an event bus and a camera from the two
 * providers and calls the constructor, so each call yields a new processor with its own gesture
 * listener.
 */
package de.taltavik.feudaltactics.frontend.input;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the CombinedInputProcessor from the event bus and the ingame camera.
 */
public final class CombinedInputProcessor_Factory implements Factory<CombinedInputProcessor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  public CombinedInputProcessor_Factory(Provider<EventBus> eventBusProvider,
      Provider<OrthographicCamera> cameraProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public CombinedInputProcessor get() {
    // No instance is kept here: two calls give two processors, each bound to whatever camera and
    // bus the providers return.
    return newInstance(eventBusProvider.get(), cameraProvider.get());
  }

  public static CombinedInputProcessor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<OrthographicCamera> cameraProvider) {
    return new CombinedInputProcessor_Factory(eventBusProvider, cameraProvider);
  }

  /**
   * Builds a processor from ready values without going through providers.
   */
  public static CombinedInputProcessor newInstance(EventBus eventBus, OrthographicCamera camera) {
    return new CombinedInputProcessor(eventBus, camera);
  }
}
