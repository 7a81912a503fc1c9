/*
 * Supplies a Skin from FrontendDaggerModule.provideSkin on each get(), with no caching in the
 * factory; create() always returns one shared instance.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideSkinFactory implements Factory<Skin> {
  @Override
  public Skin get() {
    return provideSkin();
  }

  public static FrontendDaggerModule_ProvideSkinFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Skin provideSkin() {
    // A null Skin from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideSkin());
  }

  /**
   * INSTANCE is created once, lazily, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideSkinFactory INSTANCE = new FrontendDaggerModule_ProvideSkinFactory();
  }
}
