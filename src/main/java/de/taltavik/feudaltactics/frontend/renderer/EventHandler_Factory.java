/*
 * Creates the renderer's EventHandler: get() takes a map renderer and an ingame screen from the
 * two providers and passes them to the constructor.
 */
package de.taltavik.feudaltactics.frontend.renderer;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.ui.screens.IngameScreen;

import javax.inject.Provider;

/**
 * Builds the renderer's EventHandler from the ingame map renderer and the ingame screen.
 */
public final class EventHandler_Factory implements Factory<EventHandler> {
  private final Provider<MapRenderer> mapRendererProvider;

  private final Provider<IngameScreen> ingameScreenProvider;

  public EventHandler_Factory(Provider<MapRenderer> mapRendererProvider,
      Provider<IngameScreen> ingameScreenProvider) {
    this.mapRendererProvider = mapRendererProvider;
    this.ingameScreenProvider = ingameScreenProvider;
  }

  @Override
  public EventHandler get() {
    // No instance is kept here, so each call makes a new handler, bound to whatever renderer and
    // screen the providers return.
    return newInstance(mapRendererProvider.get(), ingameScreenProvider.get());
  }

  public static EventHandler_Factory create(Provider<MapRenderer> mapRendererProvider,
      Provider<IngameScreen> ingameScreenProvider) {
    return new EventHandler_Factory(mapRendererProvider, ingameScreenProvider);
  }

  /**
   * Builds a handler from ready values without going through providers.
   */
  public static EventHandler newInstance(MapRenderer mapRenderer, IngameScreen ingameScreen) {
    return new EventHandler(mapRenderer, ingameScreen);
  }
}
