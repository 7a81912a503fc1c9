/*
 * Supplies a MenuStage by drawing an EventBus, a viewport, a camera, a MapRenderer, a Skin and a
 * String from six providers. It passes them in that order to
 * FrontendDaggerModule.provideInformationMenuStage. The get method asks every provider on each
 * call and reuses the static method's null check, so both entry points return a non-null stage or
 * throw.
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

public final class FrontendDaggerModule_ProvideInformationMenuStageFactory implements Factory<MenuStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * Stored as cameraProvider, but its value reaches the static method's ingameCamera parameter.
   * The two names refer to the same argument slot.
   */
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<MapRenderer> mapRendererProvider;

  private final Provider<Skin> skinProvider;

  /**
   * This is the only String input, typed plainly as String. Whichever String provider sits in this
   * constructor position is what reaches the gameVersion parameter.
   */
  private final Provider<String> gameVersionProvider;

  public FrontendDaggerModule_ProvideInformationMenuStageFactory(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<MapRenderer> mapRendererProvider,
      Provider<Skin> skinProvider, Provider<String> gameVersionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.cameraProvider = cameraProvider;
    this.mapRendererProvider = mapRendererProvider;
    this.skinProvider = skinProvider;
    this.gameVersionProvider = gameVersionProvider;
  }

  @Override
  public MenuStage get() {
    // All six providers are asked left to right before the module method runs. If the MapRenderer
    // provider throws, the Skin and version providers are never called.
    return provideInformationMenuStage(eventBusProvider.get(), viewportProvider.get(), cameraProvider.get(), mapRendererProvider.get(), skinProvider.get(), gameVersionProvider.get());
  }

  public static FrontendDaggerModule_ProvideInformationMenuStageFactory create(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<MapRenderer> mapRendererProvider,
      Provider<Skin> skinProvider, Provider<String> gameVersionProvider) {
    return new FrontendDaggerModule_ProvideInformationMenuStageFactory(eventBusProvider, viewportProvider, cameraProvider, mapRendererProvider, skinProvider, gameVersionProvider);
  }

  public static MenuStage provideInformationMenuStage(EventBus eventBus, Viewport viewport,
      OrthographicCamera ingameCamera, MapRenderer mapRenderer, Skin skin, String gameVersion) {
    // A null stage from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideInformationMenuStage(eventBus, viewport, ingameCamera, mapRenderer, skin, gameVersion));
  }
}
