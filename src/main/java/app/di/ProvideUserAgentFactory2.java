package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String from the module's provideAppVersionCode. It needs no other dependency.
 */
public final class ProvideUserAgentFactory2 implements Factory<String> {
  private final AppModule module;

  public ProvideUserAgentFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserAgent(module);
  }

  public static ProvideUserAgentFactory2 create(AppModule module) {
    return new ProvideUserAgentFactory2(module);
  }

  public static String provideUserAgent(AppModule instance) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppVersionCode(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
