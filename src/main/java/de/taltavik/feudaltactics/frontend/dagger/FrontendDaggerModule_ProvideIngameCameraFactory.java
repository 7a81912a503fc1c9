/*
 * Supplies the OrthographicCamera from FrontendDaggerModule.provideIngameCamera. That method takes
 * no inputs, so create returns one shared factory instance. The get method calls the module method
 * each time, and the factory does not cache the camera.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideIngameCameraFactory implements Factory<OrthographicCamera> {
  @Override
  public OrthographicCamera get() {
    return provideIngameCamera();
  }

  public static FrontendDaggerModule_ProvideIngameCameraFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrthographicCamera provideIngameCamera() {
    // A null camera from the module method becomes a NullPointerException here rather than
    // reaching renderers or stages that take a camera.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideIngameCamera());
  }

  /**
   * Built once, on first access through create, by thread-safe JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideIngameCameraFactory INSTANCE = new FrontendDaggerModule_ProvideIngameCameraFactory();
  }
}
