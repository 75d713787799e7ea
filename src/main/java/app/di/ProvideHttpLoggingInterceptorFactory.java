package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for HttpLoggingInterceptor that needs nothing beyond the module.
 */
public final class ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public ProvideHttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static ProvideHttpLoggingInterceptorFactory create(AppModule module) {
    return new ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * The HttpLoggingInterceptor comes from provideHttpLoggingInterceptor. A null return throws
   * NullPointerException.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
