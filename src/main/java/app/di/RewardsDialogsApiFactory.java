/*
 * Creates the RewardsDialogsApi for Dagger by handing the Retrofit instance from its provider to
 * AppModule.provideRewardsDialogsApi on each get(). With the static create and provide methods, a
 * component can build the factory or call the construction step directly.
 */
package app.di;

import com.solranex.data.api.features.RewardsDialogsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RewardsDialogsApiFactory implements Factory<RewardsDialogsApi> {
  private final AppModule module;

  private final Provider<Retrofit> provider;

  public RewardsDialogsApiFactory(AppModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RewardsDialogsApi get() {
    return provideRewardsDialogsApi(module, provider.get());
  }

  public static RewardsDialogsApiFactory create(AppModule module, Provider<Retrofit> provider) {
    return new RewardsDialogsApiFactory(module, provider);
  }

  public static RewardsDialogsApi provideRewardsDialogsApi(AppModule instance,
      Retrofit retrofitClient) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRewardsDialogsApi(retrofitClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
