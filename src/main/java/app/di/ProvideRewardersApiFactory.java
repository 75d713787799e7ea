/*
 * Supplies RewardersApi by passing a Retrofit from its provider to AppModule.provideRewardersApi,
 * and a null result is rejected.
 */
package app.di;

import com.solranex.data.api.features.RewardersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ProvideRewardersApiFactory implements Factory<RewardersApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideRewardersApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardersApi get() {
    // Each call fetches Retrofit and runs the module method again; this factory keeps only the
    // module and the provider.
    return provideRewardersApi(module, retrofitProvider.get());
  }

  public static ProvideRewardersApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideRewardersApiFactory(module, retrofitProvider);
  }

  public static RewardersApi provideRewardersApi(AppModule instance, Retrofit retrofit) {
    // Callers that already hold a Retrofit can call this static method directly and still get the
    // null check.
    return Preconditions.checkNotNull(instance.provideRewardersApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
