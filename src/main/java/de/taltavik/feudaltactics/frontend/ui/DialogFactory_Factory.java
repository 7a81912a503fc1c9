/*
 * Supplies DialogFactory objects through Dagger's Factory interface. Each get() reads the skin
 * from its provider and builds a new DialogFactory through newInstance, which can also be called
 * directly with a skin.
 */
package de.taltavik.feudaltactics.frontend.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DialogFactory from the skin; unscoped, so each get() builds a new one.
 */
public final class DialogFactory_Factory implements Factory<DialogFactory> {
  private final Provider<Skin> skinProvider;

  public DialogFactory_Factory(Provider<Skin> skinProvider) {
    this.skinProvider = skinProvider;
  }

  @Override
  public DialogFactory get() {
    return newInstance(skinProvider.get());
  }

  public static DialogFactory_Factory create(Provider<Skin> skinProvider) {
    return new DialogFactory_Factory(skinProvider);
  }

  public static DialogFactory newInstance(Skin skin) {
    return new DialogFactory(skin);
  }
}
