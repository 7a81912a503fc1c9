/*
 * Supplies a ShapeRenderer through FrontendDaggerModule.provideShapeRenderer, calling it again on
 * every get() with nothing cached; create() hands every caller the same factory instance.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideShapeRendererFactory implements Factory<ShapeRenderer> {
  @Override
  public ShapeRenderer get() {
    return provideShapeRenderer();
  }

  public static FrontendDaggerModule_ProvideShapeRendererFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShapeRenderer provideShapeRenderer() {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideShapeRenderer());
  }

  /**
   * Built lazily on the first create() call and only once, thread-safe by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideShapeRendererFactory INSTANCE = new FrontendDaggerModule_ProvideShapeRendererFactory();
  }
}
