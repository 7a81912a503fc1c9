/*
 * Produces PreferencesScreenEventHandler objects, each tied to the PreferencesScreen its provider
 * returns when get() runs. That handler passes the new preferences from each
 * MainPreferencesChangeEvent to the screen's saveUpdatedPreferences.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesScreenEventHandler_Factory
    implements Factory<PreferencesScreenEventHandler> {
  private final Provider<PreferencesScreen> preferencesScreenProvider;

  public PreferencesScreenEventHandler_Factory(
      Provider<PreferencesScreen> preferencesScreenProvider) {
    this.preferencesScreenProvider = preferencesScreenProvider;
  }

  @Override
  public PreferencesScreenEventHandler get() {
    // The screen is looked up per call, so each handler saves into whichever PreferencesScreen the
    // provider supplies at that time.
    return newInstance(preferencesScreenProvider.get());
  }

  public static PreferencesScreenEventHandler_Factory create(
      Provider<PreferencesScreen> preferencesScreenProvider) {
    return new PreferencesScreenEventHandler_Factory(preferencesScreenProvider);
  }

  public static PreferencesScreenEventHandler newInstance(
      PreferencesScreen preferencesScreen) {
    return new PreferencesScreenEventHandler(preferencesScreen);
  }
}
