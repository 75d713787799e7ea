package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String from the module's provideAppChannel. It needs no other input.
 */
public final class ProvideBaseUrlFactory2 implements Factory<String> {
  private final AppModule module;

  public ProvideBaseUrlFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ProvideBaseUrlFactory2 create(AppModule module) {
    return new ProvideBaseUrlFactory2(module);
  }

  public static String provideBaseUrl(AppModule instance) {
    // A null String throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideAppChannel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
