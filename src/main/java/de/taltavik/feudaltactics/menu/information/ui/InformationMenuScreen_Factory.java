/*
 * Creates InformationMenuScreen instances from four providers: event bus, camera, viewport and
 * stage. Providers are stored without being called. On every get(), each provider is asked for a
 * value, so whether objects are shared depends on how those providers are scoped.
 */
package de.taltavik.feudaltactics.menu.information.ui;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationMenuScreen_Factory implements Factory<InformationMenuScreen> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<InformationMenuStage> menuStageProvider;

  public InformationMenuScreen_Factory(Provider<EventBus> eventBusProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<InformationMenuStage> menuStageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.menuStageProvider = menuStageProvider;
  }

  @Override
  public InformationMenuScreen get() {
    // Java evaluates arguments left to right, so the stage provider is called last, after the bus,
    // camera and viewport.
    return newInstance(eventBusProvider.get(), cameraProvider.get(), viewportProvider.get(), menuStageProvider.get());
  }

  // Returns a new factory on each call; nothing here is shared between calls.
  public static InformationMenuScreen_Factory create(Provider<EventBus> eventBusProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<InformationMenuStage> menuStageProvider) {
    return new InformationMenuScreen_Factory(eventBusProvider, cameraProvider, viewportProvider, menuStageProvider);
  }

  // Bypasses providers for callers that already hold all four values. Each call constructs a new
  // screen, which adds fresh listeners to the given stage's buttons.
  public static InformationMenuScreen newInstance(EventBus eventBus, OrthographicCamera camera,
      Viewport viewport, InformationMenuStage stage) {
    return new InformationMenuScreen(eventBus, camera, viewport, stage);
  }
}
