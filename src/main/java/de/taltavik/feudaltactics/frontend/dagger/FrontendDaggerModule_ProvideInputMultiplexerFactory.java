/*
 * Hands out an InputMultiplexer by calling the static module method
 * FrontendDaggerModule.provideInputMultiplexer and rejecting a null result; every caller of
 * create() shares one factory instance.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.InputMultiplexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideInputMultiplexerFactory implements Factory<InputMultiplexer> {
  @Override
  public InputMultiplexer get() {
    return provideInputMultiplexer();
  }

  public static FrontendDaggerModule_ProvideInputMultiplexerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputMultiplexer provideInputMultiplexer() {
    // Throws NullPointerException if the module method returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideInputMultiplexer());
  }

  /**
   * INSTANCE is built the first time create() touches this nested class, and JVM class
   * initialization makes that happen exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideInputMultiplexerFactory INSTANCE = new FrontendDaggerModule_ProvideInputMultiplexerFactory();
  }
}
