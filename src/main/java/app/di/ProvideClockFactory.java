package app.di;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Clock from AppModule.provideClock(). It takes no inputs, so get() depends only
 * on the module.
 */
public final class ProvideClockFactory implements Factory<Clock> {
  private final AppModule module;

  public ProvideClockFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideClockFactory create(AppModule module) {
    return new ProvideClockFactory(module);
  }

  public static Clock provideClock(AppModule module) {
    return Preconditions.checkNotNull(module.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }
}
