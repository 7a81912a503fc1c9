/*
 * Supplies the tutorial's slide list: get() fetches a TutorialSlideFactory from its provider and
 * hands it to the module's provideTutorialSlides, and the returned list is checked against null.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.Slide;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.TutorialSlideFactory;

import java.util.List;

import javax.inject.Provider;

/**
 * Makes the tutorial's slides with the tutorial slide factory; unscoped, so each get() makes new slides.
 */
public final class FrontendDaggerModule_ProvideTutorialSlidesFactory implements Factory<List<Slide>> {
  private final Provider<TutorialSlideFactory> tutorialSlideFactoryProvider;

  public FrontendDaggerModule_ProvideTutorialSlidesFactory(
      Provider<TutorialSlideFactory> tutorialSlideFactoryProvider) {
    this.tutorialSlideFactoryProvider = tutorialSlideFactoryProvider;
  }

  @Override
  public List<Slide> get() {
    // Nothing is cached, so every call runs the module method again and may yield a different list
    // instance.
    return provideTutorialSlides(tutorialSlideFactoryProvider.get());
  }

  public static FrontendDaggerModule_ProvideTutorialSlidesFactory create(
      Provider<TutorialSlideFactory> tutorialSlideFactoryProvider) {
    return new FrontendDaggerModule_ProvideTutorialSlidesFactory(tutorialSlideFactoryProvider);
  }

  public static List<Slide> provideTutorialSlides(TutorialSlideFactory tutorialSlideFactory) {
    // A null list from the module fails here with NullPointerException instead of reaching a slide
    // stage.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideTutorialSlides(tutorialSlideFactory));
  }
}
