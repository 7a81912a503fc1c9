/*
 * Produces a Viewport for a camera taken from the stored provider. Each get() fetches the camera
 * and calls FrontendDaggerModule.provideMenuViewport again, and no viewport is cached. The static
 * provideMenuViewport accepts a camera directly.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideMenuViewportFactory implements Factory<Viewport> {
  private final Provider<OrthographicCamera> cameraProvider;

  public FrontendDaggerModule_ProvideMenuViewportFactory(
      Provider<OrthographicCamera> cameraProvider) {
    this.cameraProvider = cameraProvider;
  }

  @Override
  public Viewport get() {
    // The camera is resolved here, at get() time, not when the factory is built.
    return provideMenuViewport(cameraProvider.get());
  }

  public static FrontendDaggerModule_ProvideMenuViewportFactory create(
      Provider<OrthographicCamera> cameraProvider) {
    return new FrontendDaggerModule_ProvideMenuViewportFactory(cameraProvider);
  }

  public static Viewport provideMenuViewport(OrthographicCamera camera) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideMenuViewport(camera));
  }
}
