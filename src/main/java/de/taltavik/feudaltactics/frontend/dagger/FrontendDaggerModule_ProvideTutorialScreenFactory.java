/*
 * Builds a GameScreen from a camera, a Viewport and a SlideStage by calling
 * FrontendDaggerModule.provideTutorialScreen. The three inputs come from providers stored at
 * construction, and they are fetched only inside get(). Every get() fetches all three again and
 * calls the module method anew. The static provideTutorialScreen accepts the three objects
 * directly.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideTutorialScreenFactory implements Factory<GameScreen> {
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<SlideStage> slideStageProvider;

  public FrontendDaggerModule_ProvideTutorialScreenFactory(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> slideStageProvider) {
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.slideStageProvider = slideStageProvider;
  }

  @Override
  public GameScreen get() {
    // The camera is fetched first, then the viewport, then the slide stage. A provider that throws
    // leaves the later ones unasked.
    return provideTutorialScreen(cameraProvider.get(), viewportProvider.get(), slideStageProvider.get());
  }

  public static FrontendDaggerModule_ProvideTutorialScreenFactory create(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> slideStageProvider) {
    // Wraps the three providers; nothing is resolved here.
    return new FrontendDaggerModule_ProvideTutorialScreenFactory(cameraProvider, viewportProvider, slideStageProvider);
  }

  public static GameScreen provideTutorialScreen(OrthographicCamera camera, Viewport viewport,
      SlideStage slideStage) {
    // Throws NullPointerException if the module method returns null, so get() never returns a null
    // screen.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideTutorialScreen(camera, viewport, slideStage));
  }
}
