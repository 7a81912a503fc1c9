/*
 * Gives Dagger a way to build a PreferencesSlide that needs only a skin. get pulls the skin from
 * the stored provider and passes it to newInstance, while create and the constructor just wrap
 * that provider.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesSlide_Factory implements Factory<PreferencesSlide> {
  private final Provider<Skin> skinProvider;

  public PreferencesSlide_Factory(Provider<Skin> skinProvider) {
    this.skinProvider = skinProvider;
  }

  @Override
  public PreferencesSlide get() {
    return newInstance(skinProvider.get());
  }

  public static PreferencesSlide_Factory create(Provider<Skin> skinProvider) {
    return new PreferencesSlide_Factory(skinProvider);
  }

  public static PreferencesSlide newInstance(Skin skin) {
    return new PreferencesSlide(skin);
  }
}
