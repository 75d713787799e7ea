package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for HttpLoggingInterceptor that needs nothing beyond the module.
 */
public final class PreferencesFactory2 implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public PreferencesFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providePreferences(module);
  }

  public static PreferencesFactory2 create(AppModule module) {
    return new PreferencesFactory2(module);
  }

  /**
   * The HttpLoggingInterceptor comes from provideHttpLoggingInterceptor. A null return throws
   * NullPointerException.
   */
  public static HttpLoggingInterceptor providePreferences(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
