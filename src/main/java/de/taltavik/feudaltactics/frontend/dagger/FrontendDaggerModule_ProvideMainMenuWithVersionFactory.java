/*
 * Builds a MenuStage through FrontendDaggerModule.provideMainMenuWithVersion. It gathers the event
 * bus, viewport, camera, map renderer, skin, game version String and a NewGamePreferencesDao from
 * seven providers given at construction. Nothing is resolved until get() runs. Each call then asks
 * all seven providers again and builds through the module method again, because the factory caches
 * no stage. The static provideMainMenuWithVersion accepts the seven values directly for callers
 * that already hold them.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferencesDao;
import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;
import de.taltavik.feudaltactics.frontend.ui.stages.MenuStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideMainMenuWithVersionFactory implements Factory<MenuStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<MapRenderer> mapRendererProvider;

  private final Provider<Skin> skinProvider;

  private final Provider<String> gameVersionProvider;

  /**
   * This is the one input beyond the six that the plain main menu stage factory takes. It hands
   * the menu a NewGamePreferencesDao as well.
   */
  private final Provider<NewGamePreferencesDao> newGamePreferencesDaoProvider;

  public FrontendDaggerModule_ProvideMainMenuWithVersionFactory(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<MapRenderer> mapRendererProvider,
      Provider<Skin> skinProvider, Provider<String> gameVersionProvider,
      Provider<NewGamePreferencesDao> newGamePreferencesDaoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.cameraProvider = cameraProvider;
    this.mapRendererProvider = mapRendererProvider;
    this.skinProvider = skinProvider;
    this.gameVersionProvider = gameVersionProvider;
    this.newGamePreferencesDaoProvider = newGamePreferencesDaoProvider;
  }

  @Override
  public MenuStage get() {
    // Arguments are fetched in parameter order, from the event bus to the DAO, on every call. A
    // provider that throws leaves the later ones unasked and no stage is built.
    return provideMainMenuWithVersion(eventBusProvider.get(), viewportProvider.get(), cameraProvider.get(), mapRendererProvider.get(), skinProvider.get(), gameVersionProvider.get(), newGamePreferencesDaoProvider.get());
  }

  public static FrontendDaggerModule_ProvideMainMenuWithVersionFactory create(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<OrthographicCamera> cameraProvider, Provider<MapRenderer> mapRendererProvider,
      Provider<Skin> skinProvider, Provider<String> gameVersionProvider,
      Provider<NewGamePreferencesDao> newGamePreferencesDaoProvider) {
    // Only stores the seven providers; none of them is called yet.
    return new FrontendDaggerModule_ProvideMainMenuWithVersionFactory(eventBusProvider, viewportProvider, cameraProvider, mapRendererProvider, skinProvider, gameVersionProvider, newGamePreferencesDaoProvider);
  }

  public static MenuStage provideMainMenuWithVersion(EventBus eventBus, Viewport viewport,
      OrthographicCamera camera, MapRenderer mapRenderer, Skin skin, String gameVersion,
      NewGamePreferencesDao newGamePreferencesDao) {
    // Throws NullPointerException if the module method returns null, so get() never yields a null
    // stage.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideMainMenuWithVersion(eventBus, viewport, camera, mapRenderer, skin, gameVersion, newGamePreferencesDao));
  }
}
