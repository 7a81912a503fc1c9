/*
 * Builds the about screen for Dagger. Its get() pulls a camera, a viewport and a slide stage from
 * the three providers and passes them to the module's provideAboutScreen. The static
 * provideAboutScreen can also be called directly with ready-made arguments, without a factory
 * instance.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideAboutScreenFactory implements Factory<GameScreen> {
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<SlideStage> slideStageProvider;

  public FrontendDaggerModule_ProvideAboutScreenFactory(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> slideStageProvider) {
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.slideStageProvider = slideStageProvider;
  }

  @Override
  public GameScreen get() {
    // Nothing is cached here, so every get() asks each provider again and runs the module method
    // once more.
    return provideAboutScreen(cameraProvider.get(), viewportProvider.get(), slideStageProvider.get());
  }

  public static FrontendDaggerModule_ProvideAboutScreenFactory create(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> slideStageProvider) {
    return new FrontendDaggerModule_ProvideAboutScreenFactory(cameraProvider, viewportProvider, slideStageProvider);
  }

  public static GameScreen provideAboutScreen(OrthographicCamera camera, Viewport viewport,
      SlideStage slideStage) {
    // checkNotNullFromProvides throws if the module method returns null, so a null screen fails
    // here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideAboutScreen(camera, viewport, slideStage));
  }
}
