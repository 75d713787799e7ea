/*
 * Exposes the String returned by AppModule.provideAppChannel as a binding; it takes no
 * dependencies, and get() calls the module each time.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppChannelFactory implements Factory<String> {
  private final AppModule module;

  public ProvideAppChannelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppChannel(module);
  }

  public static ProvideAppChannelFactory create(AppModule module) {
    return new ProvideAppChannelFactory(module);
  }

  public static String provideAppChannel(AppModule instance) {
    // A null channel is rejected here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideAppChannel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
