/*
 * Supplies a SlideStage by drawing an EventBus, a viewport, a String, a camera and a Skin from
 * five providers. It passes them, in that order, to
 * FrontendDaggerModule.provideChangelogSlideStage. The get method asks all five providers on every
 * call and routes through the static provideChangelogSlideStage. That static method rejects a null
 * result, so the instance path and the direct static call behave the same.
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

public final class FrontendDaggerModule_ProvideChangelogSlideStageFactory implements Factory<SlideStage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * This provider is typed only as String, so any other String provider passed in this constructor
   * position would also compile. The argument order at construction is all that ties it to the
   * changelog text.
   */
  private final Provider<String> changelogTextProvider;

  /**
   * The field is named ingameCamera here, and its value reaches the module method's ingameCamera
   * parameter unchanged.
   */
  private final Provider<OrthographicCamera> ingameCameraProvider;

  private final Provider<Skin> skinProvider;

  public FrontendDaggerModule_ProvideChangelogSlideStageFactory(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<String> changelogTextProvider, Provider<OrthographicCamera> ingameCameraProvider,
      Provider<Skin> skinProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewportProvider = viewportProvider;
    this.changelogTextProvider = changelogTextProvider;
    this.ingameCameraProvider = ingameCameraProvider;
    this.skinProvider = skinProvider;
  }

  @Override
  public SlideStage get() {
    // The arguments are read left to right in parameter order. A provider that throws stops every
    // provider after it from being called, and the module method is then never reached.
    return provideChangelogSlideStage(eventBusProvider.get(), viewportProvider.get(), changelogTextProvider.get(), ingameCameraProvider.get(), skinProvider.get());
  }

  public static FrontendDaggerModule_ProvideChangelogSlideStageFactory create(
      Provider<EventBus> eventBusProvider, Provider<Viewport> viewportProvider,
      Provider<String> changelogTextProvider, Provider<OrthographicCamera> ingameCameraProvider,
      Provider<Skin> skinProvider) {
    return new FrontendDaggerModule_ProvideChangelogSlideStageFactory(eventBusProvider, viewportProvider, changelogTextProvider, ingameCameraProvider, skinProvider);
  }

  public static SlideStage provideChangelogSlideStage(EventBus eventBus, Viewport viewport,
      String changelogText, OrthographicCamera ingameCamera, Skin skin) {
    // A null from the module method becomes a NullPointerException here, before the stage reaches
    // its users.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideChangelogSlideStage(eventBus, viewport, changelogText, ingameCamera, skin));
  }
}
