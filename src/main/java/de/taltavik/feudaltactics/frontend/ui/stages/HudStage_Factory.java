/*
 * Builds a HudStage for Dagger by keeping one provider per constructor argument and pulling a
 * value from each of them every time get is called. The static create method wraps providers into
 * a factory. newInstance skips providers entirely and calls the constructor with ready values, so
 * get and direct callers share one construction path.
 */
package de.taltavik.feudaltactics.frontend.ui.stages;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for {@link HudStage} used by Dagger. */
public final class HudStage_Factory implements Factory<HudStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  private final Provider<TextureAtlas> textureAtlasProvider;

  private final Provider<Skin> skinProvider;

  public HudStage_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<Viewport> viewportProvider,
      Provider<TextureAtlas> textureAtlasProvider,
      Provider<Skin> skinProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.textureAtlasProvider = textureAtlasProvider;
    this.skinProvider = skinProvider;
  }

  @Override
  public HudStage get() {
    // Resolves the four providers in constructor order (event bus, viewport, atlas, skin) on each
    // call. Nothing is cached here, so repeated calls build separate stages unless the providers
    // return shared objects.
    return newInstance(
        eventBusProvider.get(),
        viewportProvider.get(),
        textureAtlasProvider.get(),
        skinProvider.get());
  }

  public static HudStage_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<Viewport> viewportProvider,
      Provider<TextureAtlas> textureAtlasProvider,
      Provider<Skin> skinProvider) {
    return new HudStage_Factory(eventBusProvider, viewportProvider, textureAtlasProvider, skinProvider);
  }

  public static HudStage newInstance(
      EventBus eventBus, Viewport viewport, TextureAtlas textureAtlas, Skin skin) {
    return new HudStage(eventBus, viewport, textureAtlas, skin);
  }
}
