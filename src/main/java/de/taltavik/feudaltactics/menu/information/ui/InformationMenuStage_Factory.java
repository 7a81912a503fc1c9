/*
 * Creates InformationMenuStage instances from six providers: event bus, viewport, camera, map
 * renderer, skin and a version string. The constructor only stores the providers. Each get() asks
 * every provider for a value and passes the results positionally to the stage constructor, so the
 * stage receives whatever those providers are bound to.
 */
package de.taltavik.feudaltactics.menu.information.ui;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationMenuStage_Factory implements Factory<InformationMenuStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<MapRenderer> mapRendererProvider;

  private final Provider<Skin> skinProvider;

  // A plain String provider. Its type alone does not say which text arrives, so the binding that
  // supplies it decides what the stage shows as the version.
  private final Provider<String> gameVersionProvider;

  public InformationMenuStage_Factory(Provider<EventBus> eventBusProvider,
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
  public InformationMenuStage get() {
    // Arguments follow the stage constructor's order of viewport before camera. This is the
    // reverse of InformationMenuScreen, which takes camera first, so code moved between the two
    // must swap them. Because the types differ, a swap mistake fails to compile rather than
    // misbehaving.
    return newInstance(eventBusProvider.get(), viewportProvider.get(), cameraProvider.get(), mapRendererProvider.get(), skinProvider.get(), gameVersionProvider.get());
  }

  public static InformationMenuStage_Factory create(Provider<EventBus> eventBusProvider,
      Provider<Viewport> viewportProvider, Provider<OrthographicCamera> cameraProvider,
      Provider<MapRenderer> mapRendererProvider, Provider<Skin> skinProvider,
      Provider<String> gameVersionProvider) {
    // A new factory is returned on each call, with the six providers kept in the same positions.
    return new InformationMenuStage_Factory(eventBusProvider, viewportProvider, cameraProvider, mapRendererProvider, skinProvider, gameVersionProvider);
  }

  // Direct construction for callers holding all six values. Each call builds a separate stage and
  // requests nothing from any provider.
  public static InformationMenuStage newInstance(EventBus eventBus, Viewport viewport,
      OrthographicCamera cameraMenu, MapRenderer mapRenderer, Skin skin, String gameVersion) {
    return new InformationMenuStage(eventBus, viewport, cameraMenu, mapRenderer, skin, gameVersion);
  }
}
