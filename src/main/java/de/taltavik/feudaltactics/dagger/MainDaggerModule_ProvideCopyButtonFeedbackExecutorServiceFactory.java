/*
 * Supplies the ScheduledExecutorService declared by MainDaggerModule through a single shared
 * factory object. The factory holds no state, and get() does no caching: each call goes back to
 * the module's static method. A null from the module throws NullPointerException there.
 */
package de.taltavik.feudaltactics.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDaggerModule_ProvideCopyButtonFeedbackExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  @Override
  public ScheduledExecutorService get() {
    return provideCopyButtonFeedbackExecutorService();
  }

  public static MainDaggerModule_ProvideCopyButtonFeedbackExecutorServiceFactory create() {
    // The holder class is loaded on first use, so the shared instance is created lazily and
    // thread-safely by the JVM's class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledExecutorService provideCopyButtonFeedbackExecutorService() {
    return Preconditions.checkNotNullFromProvides(MainDaggerModule.provideCopyButtonFeedbackExecutorService());
  }

  private static final class InstanceHolder {
    private static final MainDaggerModule_ProvideCopyButtonFeedbackExecutorServiceFactory INSTANCE = new MainDaggerModule_ProvideCopyButtonFeedbackExecutorServiceFactory();
  }
}
