/*
 * Builds IngameScreenEventHandler objects on demand. The factory keeps a Provider of IngameScreen,
 * and each get() asks that provider for a screen and hands it through newInstance to the handler
 * constructor.
 */
package de.taltavik.feudaltactics.frontend.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngameScreenEventHandler_Factory
    implements Factory<IngameScreenEventHandler> {
  private final Provider<IngameScreen> ingameScreenProvider;

  public IngameScreenEventHandler_Factory(Provider<IngameScreen> ingameScreenProvider) {
    this.ingameScreenProvider = ingameScreenProvider;
  }

  @Override
  public IngameScreenEventHandler get() {
    // The screen is fetched when get() runs, not when the factory is built, so each handler is
    // bound to whatever instance the provider returns at that moment.
    return newInstance(ingameScreenProvider.get());
  }

  public static IngameScreenEventHandler_Factory create(
      Provider<IngameScreen> ingameScreenProvider) {
    return new IngameScreenEventHandler_Factory(ingameScreenProvider);
  }

  public static IngameScreenEventHandler newInstance(IngameScreen ingameScreen) {
    return new IngameScreenEventHandler(ingameScreen);
  }
}
