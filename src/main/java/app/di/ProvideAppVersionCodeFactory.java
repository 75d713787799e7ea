/*
 * Exposes AppModule.provideAppVersionCode as a String binding with no dependencies; each get()
 * calls the module method again rather than caching the value.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppVersionCodeFactory implements Factory<String> {
  private final AppModule module;

  public ProvideAppVersionCodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersionCode(module);
  }

  public static ProvideAppVersionCodeFactory create(AppModule module) {
    return new ProvideAppVersionCodeFactory(module);
  }

  public static String provideAppVersionCode(AppModule instance) {
    // The version code is typed as a String, not a number, and a null from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAppVersionCode(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
