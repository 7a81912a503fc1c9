/*
 * Builds BotAi instances for Dagger from two providers, one for the Guava EventBus and one for
 * MainPreferencesDao. get() takes a value from each provider on every call and passes both to
 * newInstance, which calls the BotAi constructor directly.
 */
package de.taltavik.feudaltactics.backend.ingame.botai;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;

import javax.inject.Provider;

public final class BotAi_Factory implements Factory<BotAi> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MainPreferencesDao> mainPrefsDaoProvider;

  public BotAi_Factory(Provider<EventBus> eventBusProvider,
      Provider<MainPreferencesDao> mainPrefsDaoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mainPrefsDaoProvider = mainPrefsDaoProvider;
  }

  @Override
  public BotAi get() {
    // The providers are called left to right, in the same order as the BotAi constructor's
    // parameters: event bus first, then the preferences DAO.
    return newInstance(eventBusProvider.get(), mainPrefsDaoProvider.get());
  }

  public static BotAi_Factory create(Provider<EventBus> eventBusProvider,
      Provider<MainPreferencesDao> mainPrefsDaoProvider) {
    return new BotAi_Factory(eventBusProvider, mainPrefsDaoProvider);
  }

  public static BotAi newInstance(EventBus eventBus, MainPreferencesDao mainPrefsDao) {
    return new BotAi(eventBus, mainPrefsDao);
  }
}
