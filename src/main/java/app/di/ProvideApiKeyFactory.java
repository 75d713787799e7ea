/*
 * Supplies the API key String by calling AppModule.provideApiKey on each get(), with no inputs and
 * no caching.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiKeyFactory implements Factory<String> {
  private final AppModule module;

  public ProvideApiKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static ProvideApiKeyFactory create(AppModule module) {
    return new ProvideApiKeyFactory(module);
  }

  public static String provideApiKey(AppModule instance) {
    // A null key stops injection with a NullPointerException instead of being passed on.
    return Preconditions.checkNotNull(instance.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
