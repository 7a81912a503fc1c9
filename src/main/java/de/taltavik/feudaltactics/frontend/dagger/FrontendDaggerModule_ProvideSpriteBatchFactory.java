/*
 * Supplies a SpriteBatch by calling FrontendDaggerModule.provideSpriteBatch on every get(), with
 * no caching here; every create() returns the same factory instance.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideSpriteBatchFactory implements Factory<SpriteBatch> {
  @Override
  public SpriteBatch get() {
    return provideSpriteBatch();
  }

  public static FrontendDaggerModule_ProvideSpriteBatchFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpriteBatch provideSpriteBatch() {
    // A null result from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideSpriteBatch());
  }

  /**
   * Created lazily on the first create() call and only once, thread-safe through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideSpriteBatchFactory INSTANCE = new FrontendDaggerModule_ProvideSpriteBatchFactory();
  }
}
