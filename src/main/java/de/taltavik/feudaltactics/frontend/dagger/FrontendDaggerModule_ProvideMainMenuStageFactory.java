/*
 * Builds a MenuStage from six inputs: an EventBus, a Viewport, an OrthographicCamera, a
 * MapRenderer, a Skin and a game version String. Each input comes from its own provider, and
 * FrontendDaggerModule.provideMainMenuStage turns them into the stage. The providers are fixed
 * when the factory is constructed. Each get() asks every provider again and calls the module
 * method again, because this factory stores no stage of its own. The static provideMainMenuStage
 * takes the six values directly, so a caller that already holds them can skip the providers.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideMainMenuStageFactory implements Factory<MenuStage> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<MapRenderer> mapRendererProvider;

  private final Provider<Skin> skinProvider;

  private final Provider<String> gameVersionProvider;

  public FrontendDaggerModule_ProvideMainMenuStageFactory(Provider<EventBus> eventBusProvider,
      Provider<Viewport> viewportProvider, Provider<OrthographicCamera> cameraProvider,
      Provider<MapRenderer> mapRendererProvider, Provider<Skin> skinProvider,
      Provider<String> gameVersionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.cameraProvider = cameraProvider;
    this.mapRendererProvider = mapRendererProvider;
    this.skinProvider = skinProvider;
    this.gameVersionProvider = gameVersionProvider;
  }

  @Override
  public MenuStage get() {
    // Java evaluates call arguments left to right, so the event bus is fetched first and the
    // version string last. If one provider throws, the providers after it are never asked.
    return provideMainMenuStage(eventBusProvider.get(), viewportProvider.get(), cameraProvider.get(), mapRendererProvider.get(), skinProvider.get(), gameVersionProvider.get());
  }

  public static FrontendDaggerModule_ProvideMainMenuStageFactory create(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<MapRenderer> mapRendererProvider,
      Provider<Skin> skinProvider, Provider<String> gameVersionProvider) {
    // Only wraps the six providers; none of them is called here.
    return new FrontendDaggerModule_ProvideMainMenuStageFactory(eventBusProvider, viewportProvider, cameraProvider, mapRendererProvider, skinProvider, gameVersionProvider);
  }

  public static MenuStage provideMainMenuStage(EventBus eventBus, Viewport viewport,
      OrthographicCamera camera, MapRenderer mapRenderer, Skin skin, String gameVersion) {
    // Throws NullPointerException if the module method returns null, so a null stage never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideMainMenuStage(eventBus, viewport, camera, mapRenderer, skin, gameVersion));
  }
}
