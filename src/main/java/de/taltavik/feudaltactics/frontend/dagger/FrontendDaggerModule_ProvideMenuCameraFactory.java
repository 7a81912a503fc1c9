/*
 * Supplies an OrthographicCamera from FrontendDaggerModule.provideMenuCamera, calling it anew on
 * each get(); create() always returns the same shared factory.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideMenuCameraFactory implements Factory<OrthographicCamera> {
  @Override
  public OrthographicCamera get() {
    return provideMenuCamera();
  }

  public static FrontendDaggerModule_ProvideMenuCameraFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrthographicCamera provideMenuCamera() {
    // A null result from the module method becomes a NullPointerException instead of a null
    // camera.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideMenuCamera());
  }

  /**
   * Loaded only when create() first runs, so INSTANCE is built once and lazily, with thread safety
   * from class initialization.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideMenuCameraFactory INSTANCE = new FrontendDaggerModule_ProvideMenuCameraFactory();
  }
}
