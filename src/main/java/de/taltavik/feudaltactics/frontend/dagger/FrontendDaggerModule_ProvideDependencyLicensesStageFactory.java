/*
 * Supplies a SlideStage by passing an EventBus, a viewport, a String, a camera and a Skin to
 * FrontendDaggerModule.provideDependencyLicensesStage. Its shape matches the changelog stage
 * factory, and the two differ only in which module method they call. The get method asks all five
 * providers on every call and then runs the same null check as the static
 * provideDependencyLicensesStage.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.SlideStage;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideDependencyLicensesStageFactory implements Factory<SlideStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * This is typed only as String, so any String provider fits here. Only the argument order at
   * construction keeps the licenses text apart from other String bindings, such as a changelog
   * text or a version string.
   */
  private final Provider<String> dependencyLicensesTextProvider;

  /**
   * Named plain camera here, while the changelog stage factory calls the same kind of value
   * ingameCamera. The type is identical, so the names carry no meaning to the compiler.
   */
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Skin> skinProvider;

  public FrontendDaggerModule_ProvideDependencyLicensesStageFactory(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<String> dependencyLicensesTextProvider, Provider<OrthographicCamera> cameraProvider,
      Provider<Skin> skinProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.dependencyLicensesTextProvider = dependencyLicensesTextProvider;
    this.cameraProvider = cameraProvider;
    this.skinProvider = skinProvider;
  }

  @Override
  public SlideStage get() {
    // The providers are asked left to right in the module method's parameter order. If one throws,
    // the call ends before the module method runs.
    return provideDependencyLicensesStage(eventBusProvider.get(), viewportProvider.get(), dependencyLicensesTextProvider.get(), cameraProvider.get(), skinProvider.get());
  }

  public static FrontendDaggerModule_ProvideDependencyLicensesStageFactory create(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<String> dependencyLicensesTextProvider, Provider<OrthographicCamera> cameraProvider,
      Provider<Skin> skinProvider) {
    return new FrontendDaggerModule_ProvideDependencyLicensesStageFactory(eventBusProvider, viewportProvider, dependencyLicensesTextProvider, cameraProvider, skinProvider);
  }

  public static SlideStage provideDependencyLicensesStage(EventBus eventBus, Viewport viewport,
      String dependencyLicensesText, OrthographicCamera camera, Skin skin) {
    // Rejects a null stage from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideDependencyLicensesStage(eventBus, viewport, dependencyLicensesText, camera, skin));
  }
}
