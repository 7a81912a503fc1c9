/*
 * Supplies a TextureAtlas from FrontendDaggerModule.provideTextureAtlas, calling it again on each
 * get() since the factory keeps nothing; create() shares one instance among all callers.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideTextureAtlasFactory implements Factory<TextureAtlas> {
  @Override
  public TextureAtlas get() {
    return provideTextureAtlas();
  }

  public static FrontendDaggerModule_ProvideTextureAtlasFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextureAtlas provideTextureAtlas() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideTextureAtlas());
  }

  /**
   * Built once, lazily, the first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideTextureAtlasFactory INSTANCE = new FrontendDaggerModule_ProvideTextureAtlasFactory();
  }
}
