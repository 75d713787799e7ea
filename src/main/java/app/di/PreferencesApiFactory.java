/*
 * Supplies PreferencesApi by handing a Retrofit to AppModule.providePreferencesApi. get() resolves
 * the Retrofit provider and defers to the static helper, so one null check covers both entry
 * points.
 */
package app.di;

import com.solranex.data.api.features.PreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreferencesApiFactory implements Factory<PreferencesApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PreferencesApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PreferencesApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new PreferencesApiFactory(module, retrofitProvider);
  }

  public static PreferencesApi providePreferencesApi(AppModule module, Retrofit retrofit) {
    // A null from the module raises NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(module.providePreferencesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesApi get() {
    return providePreferencesApi(module, retrofitProvider.get());
  }
}
