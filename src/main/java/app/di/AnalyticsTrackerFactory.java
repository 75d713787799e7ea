package app.di;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Clock from AppModule.provideDispatchers(). It takes no inputs, so get() depends only
 * on the module.
 */
public final class AnalyticsTrackerFactory implements Factory<Clock> {
  private final AppModule module;

  public AnalyticsTrackerFactory(AppModule module) {
    this.module = module;
  }

  public static AnalyticsTrackerFactory create(AppModule module) {
    return new AnalyticsTrackerFactory(module);
  }

  public static Clock provideAnalyticsTracker(AppModule module) {
    return Preconditions.checkNotNull(module.provideDispatchers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return provideAnalyticsTracker(module);
  }
}
