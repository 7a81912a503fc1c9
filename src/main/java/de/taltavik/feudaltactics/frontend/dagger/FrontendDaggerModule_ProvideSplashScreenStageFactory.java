/*
 * Builds a ResizableResettableStage through FrontendDaggerModule.provideSplashScreenStage. Its
 * inputs are a viewport, a camera, a MainMenuScreen, a MapRenderer and a Skin, each drawn from a
 * provider stored at construction. No provider is called until get(). Each get() then fetches all
 * five again and calls the module method again, so repeated calls build through the module afresh.
 * The static provideSplashScreenStage takes the five objects directly for callers that already
 * hold them.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.screens.MainMenuScreen;
import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideSplashScreenStageFactory implements Factory<ResizableResettableStage> {
  private final Provider<Viewport> viewportProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  /**
   * The main menu screen is itself an input here, so it is resolved before the splash stage that
   * receives it is built.
   */
  private final Provider<MainMenuScreen> mainMenuScreenProvider;

  private final Provider<MapRenderer> mapRendererProvider;

  private final Provider<Skin> skinProvider;

  public FrontendDaggerModule_ProvideSplashScreenStageFactory(Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> cameraProvider,
      Provider<MainMenuScreen> mainMenuScreenProvider, Provider<MapRenderer> mapRendererProvider,
      Provider<Skin> skinProvider) {
    this.viewportProvider = viewportProvider;
    this.cameraProvider = cameraProvider;
    this.mainMenuScreenProvider = mainMenuScreenProvider;
    this.mapRendererProvider = mapRendererProvider;
    this.skinProvider = skinProvider;
  }

  @Override
  public ResizableResettableStage get() {
    // Arguments are fetched left to right, from the viewport through the main menu screen to the
    // skin. Any provider that throws stops the build.
    return provideSplashScreenStage(viewportProvider.get(), cameraProvider.get(), mainMenuScreenProvider.get(), mapRendererProvider.get(), skinProvider.get());
  }

  public static FrontendDaggerModule_ProvideSplashScreenStageFactory create(
      Provider<Viewport> viewportProvider, Provider<OrthographicCamera> cameraProvider,
      Provider<MainMenuScreen> mainMenuScreenProvider, Provider<MapRenderer> mapRendererProvider,
      Provider<Skin> skinProvider) {
    // Stores the five providers without resolving them.
    return new FrontendDaggerModule_ProvideSplashScreenStageFactory(viewportProvider, cameraProvider, mainMenuScreenProvider, mapRendererProvider, skinProvider);
  }

  public static ResizableResettableStage provideSplashScreenStage(Viewport viewport,
      OrthographicCamera camera, MainMenuScreen mainMenuScreen, MapRenderer mapRenderer,
      Skin skin) {
    // Throws NullPointerException if the module method returns null, so no null stage escapes.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideSplashScreenStage(viewport, camera, mainMenuScreen, mapRenderer, skin));
  }
}
