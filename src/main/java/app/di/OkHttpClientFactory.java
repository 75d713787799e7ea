/*
 * Builds the okhttp3 OkHttpClient for Dagger: get() resolves an ApiConfig, an
 * HttpLoggingInterceptor and AppPreferences, then AppModule.provideOkHttpClient assembles the
 * client from them. All three providers are read on every get(), in the order their values are
 * passed to the module.
 */
package app.di;

import app.config.ApiConfig;
import okhttp3.logging.HttpLoggingInterceptor;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final AppModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * Supplies the HttpLoggingInterceptor that is passed as the module method's second argument.
   */
  private final Provider<HttpLoggingInterceptor> sessionStoreProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public OkHttpClientFactory(AppModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<HttpLoggingInterceptor> sessionStoreProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Each argument comes from its own provider, so a change to any one binding reaches the client
    // without changes here.
    return provideOkHttpClient(module, apiConfigProvider.get(), sessionStoreProvider.get(), appPreferencesProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<HttpLoggingInterceptor> sessionStoreProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new OkHttpClientFactory(module, apiConfigProvider, sessionStoreProvider, appPreferencesProvider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(AppModule instance, ApiConfig apiConfig,
      HttpLoggingInterceptor sessionStore, AppPreferences appPreferences) {
    // A null client from the module triggers a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(apiConfig, sessionStore, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
