/*
 * Supplies a GameScreen by passing a camera, a viewport and a SlideStage to
 * FrontendDaggerModule.provideDependencyLicensesScreen. The get method reads the three providers
 * again on every call, in parameter order, and delegates to the static
 * provideDependencyLicensesScreen. That keeps the instance route and the static route on one
 * shared null check.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideDependencyLicensesScreenFactory implements Factory<GameScreen> {
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * The type is plain SlideStage, the same type the changelog screen factory takes. The compiler
   * therefore cannot tell the two stages apart, and only the provider given to this constructor
   * decides which stage reaches provideDependencyLicensesScreen.
   */
  private final Provider<SlideStage> dependencyLicensesStageProvider;

  public FrontendDaggerModule_ProvideDependencyLicensesScreenFactory(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> dependencyLicensesStageProvider) {
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.dependencyLicensesStageProvider = dependencyLicensesStageProvider;
  }

  @Override
  public GameScreen get() {
    // The stage provider is asked last, after the camera and viewport providers.
    return provideDependencyLicensesScreen(cameraProvider.get(), viewportProvider.get(), dependencyLicensesStageProvider.get());
  }

  public static FrontendDaggerModule_ProvideDependencyLicensesScreenFactory create(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<SlideStage> dependencyLicensesStageProvider) {
    return new FrontendDaggerModule_ProvideDependencyLicensesScreenFactory(cameraProvider, viewportProvider, dependencyLicensesStageProvider);
  }

  public static GameScreen provideDependencyLicensesScreen(OrthographicCamera camera,
      Viewport viewport, SlideStage dependencyLicensesStage) {
    // A null from the module method is turned into a NullPointerException here, instead of being
    // handed on as a screen.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideDependencyLicensesScreen(camera, viewport, dependencyLicensesStage));
  }
}
