/*
 * Supplies the base URL String from AppModule.provideBaseUrl, calling the module again on each
 * get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public ProvideBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ProvideBaseUrlFactory create(AppModule module) {
    return new ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(AppModule instance) {
    // A null URL throws a NullPointerException here instead of reaching any consumer.
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
