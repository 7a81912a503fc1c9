/*
 * Supplies TutorialSlideFactory objects for injection. get asks the skin provider for a skin and
 * passes it to newInstance, which calls the constructor, so each get builds a new factory. create
 * only wraps the given provider.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the TutorialSlideFactory from the skin.
 */
public final class TutorialSlideFactory_Factory implements Factory<TutorialSlideFactory> {
  private final Provider<Skin> skinProvider;

  public TutorialSlideFactory_Factory(Provider<Skin> skinProvider) {
    this.skinProvider = skinProvider;
  }

  @Override
  public TutorialSlideFactory get() {
    return newInstance(skinProvider.get());
  }

  public static TutorialSlideFactory_Factory create(Provider<Skin> skinProvider) {
    return new TutorialSlideFactory_Factory(skinProvider);
  }

  public static TutorialSlideFactory newInstance(Skin skin) {
    return new TutorialSlideFactory(skin);
  }
}
