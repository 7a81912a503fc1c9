/*
 * Creates a PreferencesScreen from four providers: the main preferences DAO, a camera, a viewport
 * and a PreferencesStage. get() resolves them in that order and newInstance forwards the results
 * to the screen constructor.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;
import de.taltavik.feudaltactics.frontend.ui.stages.slidestage.PreferencesStage;

import javax.inject.Provider;

public final class PreferencesScreen_Factory implements Factory<PreferencesScreen> {
  private final Provider<MainPreferencesDao> mainPrefsDaoProvider;

  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * The stage type comes from the slidestage package rather than the plain stages package, so its
   * binding is separate from the MenuStage used by the menu screens.
   */
  private final Provider<PreferencesStage> preferencesStageProvider;

  /**
   * Stores the four providers without calling them; the dependencies only come into being inside
   * get().
   */
  public PreferencesScreen_Factory(
      Provider<MainPreferencesDao> mainPrefsDaoProvider,
      Provider<OrthographicCamera> cameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<PreferencesStage> preferencesStageProvider) {
    this.mainPrefsDaoProvider = mainPrefsDaoProvider;
    this.cameraProvider = cameraProvider;
    this.viewportProvider = viewportProvider;
    this.preferencesStageProvider = preferencesStageProvider;
  }

  @Override
  public PreferencesScreen get() {
    // Each call builds a new screen. If a provider throws, the providers after it in the argument
    // list are not called.
    return newInstance(
        mainPrefsDaoProvider.get(),
        cameraProvider.get(),
        viewportProvider.get(),
        preferencesStageProvider.get());
  }

  public static PreferencesScreen_Factory create(
      Provider<MainPreferencesDao> mainPrefsDaoProvider,
      Provider<OrthographicCamera> cameraProvider,
      Provider<Viewport> viewportProvider,
      Provider<PreferencesStage> preferencesStageProvider) {
    return new PreferencesScreen_Factory(
        mainPrefsDaoProvider, cameraProvider, viewportProvider, preferencesStageProvider);
  }

  /**
   * Builds the screen from existing objects. The argument order must match the PreferencesScreen
   * constructor.
   */
  public static PreferencesScreen newInstance(
      MainPreferencesDao mainPrefsDao,
      OrthographicCamera camera,
      Viewport viewport,
      PreferencesStage preferencesStage) {
    return new PreferencesScreen(mainPrefsDao, camera, viewport, preferencesStage);
  }
}
