/*
 * Supplies an OrthographicCamera by calling FrontendDaggerModule.provideMenuBgCamera on every
 * get(), with no caching here; all callers of create() share one factory instance.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrontendDaggerModule_ProvideMenuBgCameraFactory implements Factory<OrthographicCamera> {
  @Override
  public OrthographicCamera get() {
    return provideMenuBgCamera();
  }

  public static FrontendDaggerModule_ProvideMenuBgCameraFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrthographicCamera provideMenuBgCamera() {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideMenuBgCamera());
  }

  /**
   * The singleton is created lazily on the first create() call and exactly once, guaranteed by JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final FrontendDaggerModule_ProvideMenuBgCameraFactory INSTANCE = new FrontendDaggerModule_ProvideMenuBgCameraFactory();
  }
}
