/*
 * Builds the slide stage for the about screen for Dagger, following the same pattern with five
 * dependencies. get() reads the event bus, viewport, slide factory, camera and skin providers in
 * that order and passes the values to the module's provideAboutSlideStage. The resulting stage is
 * the kind of SlideStage the about screen factory asks its slide stage provider for, so the two
 * factories can be chained to produce the screen.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.AboutSlideFactory;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideAboutSlideStageFactory implements Factory<SlideStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<AboutSlideFactory> slideFactoryProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Skin> skinProvider;

  public FrontendDaggerModule_ProvideAboutSlideStageFactory(Provider<EventBus> eventBusProvider,
      Provider<Viewport> viewportProvider, Provider<AboutSlideFactory> slideFactoryProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<Skin> skinProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.slideFactoryProvider = slideFactoryProvider;
    this.cameraProvider = cameraProvider;
    this.skinProvider = skinProvider;
  }

  @Override
  public SlideStage get() {
    // The providers are called left to right, so the event bus is resolved first and the skin
    // last; each call repeats this with no caching.
    return provideAboutSlideStage(eventBusProvider.get(), viewportProvider.get(), slideFactoryProvider.get(), cameraProvider.get(), skinProvider.get());
  }

  public static FrontendDaggerModule_ProvideAboutSlideStageFactory create(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<AboutSlideFactory> slideFactoryProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<Skin> skinProvider) {
    // Takes the providers rather than values, so no dependency is created until get() runs.
    return new FrontendDaggerModule_ProvideAboutSlideStageFactory(eventBusProvider, viewportProvider, slideFactoryProvider, cameraProvider, skinProvider);
  }

  public static SlideStage provideAboutSlideStage(EventBus eventBus, Viewport viewport,
      AboutSlideFactory slideFactory, OrthographicCamera camera, Skin skin) {
    // checkNotNullFromProvides turns a null result from the module method into an exception at
    // this point, so a null stage is never handed out.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideAboutSlideStage(eventBus, viewport, slideFactory, camera, skin));
  }
}
