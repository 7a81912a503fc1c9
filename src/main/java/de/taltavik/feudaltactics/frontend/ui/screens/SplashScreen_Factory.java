/*
 * Builds a SplashScreen from an EventBus, a camera, a viewport and a ResizableResettableStage. All
 * four are obtained through providers that are stored at construction and only called inside
 * get(). newInstance then passes the results to the screen constructor.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;

import javax.inject.Provider;

public final class SplashScreen_Factory implements Factory<SplashScreen> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * The stage is requested by the type ResizableResettableStage, so whichever binding supplies
   * that type decides which stage the splash screen draws with.
   */
  private final Provider<ResizableResettableStage> stageProvider;

  public SplashScreen_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<OrthographicCamera> cameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<ResizableResettableStage> stageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.stageProvider = stageProvider;
  }

  @Override
  public SplashScreen get() {
    // The event bus is resolved first and the stage last. A failure in any provider stops the call
    // before the screen is constructed.
    return newInstance(
        eventBusProvider.get(),
        cameraProvider.get(),
        viewportProvider.get(),
        stageProvider.get());
  }

  public static SplashScreen_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<OrthographicCamera> cameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<ResizableResettableStage> stageProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new SplashScreen_Factory(eventBusProvider, cameraProvider, viewportProvider, stageProvider);
  }

  public static SplashScreen newInstance(
      EventBus eventBus,
      OrthographicCamera camera,
      Viewport viewport,
      ResizableResettableStage stage) {
    // Direct construction path whose argument order must match the SplashScreen constructor.
    return new SplashScreen(eventBus, camera, viewport, stage);
  }
}
