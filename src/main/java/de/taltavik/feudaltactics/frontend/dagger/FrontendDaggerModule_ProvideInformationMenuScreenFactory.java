/*
 * Supplies a GameScreen by passing a camera, a viewport and a MenuStage to
 * FrontendDaggerModule.provideInformationMenuScreen. Unlike the changelog and licenses screen
 * factories, it takes a MenuStage rather than a SlideStage. The get method asks all three
 * providers on each call and goes through the static method's null check.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.screens.GameScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideInformationMenuScreenFactory implements Factory<GameScreen> {
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * Typed as MenuStage, so the compiler rejects a SlideStage provider here. That is unlike the
   * other screen factories, whose stage slot only accepts a SlideStage.
   */
  private final Provider<MenuStage> informationMenuStageProvider;

  public FrontendDaggerModule_ProvideInformationMenuScreenFactory(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<MenuStage> informationMenuStageProvider) {
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.informationMenuStageProvider = informationMenuStageProvider;
  }

  @Override
  public GameScreen get() {
    // Arguments are evaluated left to right, so the stage provider runs after the camera and
    // viewport providers. A throw from either of those skips it.
    return provideInformationMenuScreen(cameraProvider.get(), viewportProvider.get(), informationMenuStageProvider.get());
  }

  public static FrontendDaggerModule_ProvideInformationMenuScreenFactory create(
      Provider<OrthographicCamera> cameraProvider, Provider<Viewport> viewportProvider,
      Provider<MenuStage> informationMenuStageProvider) {
    return new FrontendDaggerModule_ProvideInformationMenuScreenFactory(cameraProvider, viewportProvider, informationMenuStageProvider);
  }

  public static GameScreen provideInformationMenuScreen(OrthographicCamera camera,
      Viewport viewport, MenuStage informationMenuStage) {
    // Rejects a null screen from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideInformationMenuScreen(camera, viewport, informationMenuStage));
  }
}
