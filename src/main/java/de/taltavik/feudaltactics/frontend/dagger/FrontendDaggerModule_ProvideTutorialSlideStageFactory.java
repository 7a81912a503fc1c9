/*
 * Supplies the tutorial's SlideStage: get() takes one value from each of the five providers, in
 * the order event bus, viewport, slides, camera and skin, and passes them to the module's static
 * provideTutorialSlideStage. The static create wraps existing providers in a factory. The static
 * provideTutorialSlideStage builds a stage straight from ready values, with no providers involved.
 * A null result from the module method becomes a NullPointerException instead of being handed on.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.Slide;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the tutorial's slide stage from the event bus, viewport, slides, camera and skin.
 */
public final class FrontendDaggerModule_ProvideTutorialSlideStageFactory implements Factory<SlideStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<List<Slide>> slidesProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Skin> skinProvider;

  public FrontendDaggerModule_ProvideTutorialSlideStageFactory(Provider<EventBus> eventBusProvider,
      Provider<Viewport> viewportProvider, Provider<List<Slide>> slidesProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<Skin> skinProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.slidesProvider = slidesProvider;
    this.cameraProvider = cameraProvider;
    this.skinProvider = skinProvider;
  }

  @Override
  public SlideStage get() {
    // Every call asks each provider again and keeps nothing, so whether two stages share a camera
    // or skin depends only on what the providers return.
    return provideTutorialSlideStage(eventBusProvider.get(), viewportProvider.get(), slidesProvider.get(), cameraProvider.get(), skinProvider.get());
  }

  public static FrontendDaggerModule_ProvideTutorialSlideStageFactory create(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<List<Slide>> slidesProvider, Provider<OrthographicCamera> cameraProvider,
      Provider<Skin> skinProvider) {
    return new FrontendDaggerModule_ProvideTutorialSlideStageFactory(eventBusProvider, viewportProvider, slidesProvider, cameraProvider, skinProvider);
  }

  public static SlideStage provideTutorialSlideStage(EventBus eventBus, Viewport viewport,
      List<Slide> slides, OrthographicCamera camera, Skin skin) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null stage.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideTutorialSlideStage(eventBus, viewport, slides, camera, skin));
  }
}
