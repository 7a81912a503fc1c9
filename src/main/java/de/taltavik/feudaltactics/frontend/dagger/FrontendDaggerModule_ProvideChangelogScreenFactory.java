/*
 * Supplies a GameScreen for dependency injection by taking a camera, a viewport and a SlideStage
 * from three providers and passing them to FrontendDaggerModule.provideChangelogScreen. There are
 * two ways in. A caller can build an instance through create and call get, or call the static
 * provideChangelogScreen directly with values it already has. Both paths end in the same null
 * check on the module's result.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideChangelogScreenFactory implements Factory<GameScreen> {
  /**
   * Kept for the factory's whole life. Each call to get asks every provider again, so this class
   * caches none of the values.
   */
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<SlideStage> slideStageProvider;

  public FrontendDaggerModule_ProvideChangelogScreenFactory(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> slideStageProvider) {
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.slideStageProvider = slideStageProvider;
  }

  @Override
  public GameScreen get() {
    // Java evaluates arguments left to right, so the camera provider is asked first and the stage
    // provider last. If an earlier provider throws, the later ones are never asked.
    return provideChangelogScreen(cameraProvider.get(), viewportProvider.get(), slideStageProvider.get());
  }

  public static FrontendDaggerModule_ProvideChangelogScreenFactory create(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> slideStageProvider) {
    return new FrontendDaggerModule_ProvideChangelogScreenFactory(cameraProvider, viewportProvider, slideStageProvider);
  }

  public static GameScreen provideChangelogScreen(OrthographicCamera camera, Viewport viewport,
      SlideStage slideStage) {
    // If the module method returns null, this throws a NullPointerException, so no GameScreen from
    // this factory is ever null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideChangelogScreen(camera, viewport, slideStage));
  }
}
