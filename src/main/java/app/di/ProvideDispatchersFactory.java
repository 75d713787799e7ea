package app.di;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Clock from AppModule.provideDispatchers(). It takes no inputs, so get() depends only
 * on the module.
 */
public final class ProvideDispatchersFactory implements Factory<Clock> {
  private final AppModule module;

  public ProvideDispatchersFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideDispatchersFactory create(AppModule module) {
    return new ProvideDispatchersFactory(module);
  }

  public static Clock provideDispatchers(AppModule module) {
    return Preconditions.checkNotNull(module.provideDispatchers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return provideDispatchers(module);
  }
}
