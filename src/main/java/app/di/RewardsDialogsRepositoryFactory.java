/*
 * Builds the RewardsDialogsRepository from a RewardsDialogsApi and a RewardsDialogsMapper: get()
 * resolves both providers, API first, and AppModule.provideRewardsDialogsRepository combines them.
 * The static provideRewardsDialogsRepository runs the same combination, with the same null check,
 * for callers that already have both objects.
 */
package app.di;

import com.solranex.data.api.features.RewardsDialogsApi;

import app.mapper.RewardsDialogsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rewardsdialogs.RewardsDialogsRepository;

public final class RewardsDialogsRepositoryFactory implements Factory<RewardsDialogsRepository> {
  private final AppModule module;

  private final Provider<RewardsDialogsApi> rewardsDialogsApiProvider;

  /**
   * Supplies the mapper that reaches the module as its second argument.
   */
  private final Provider<RewardsDialogsMapper> rewardsDialogsMapperProvider;

  public RewardsDialogsRepositoryFactory(AppModule module,
      Provider<RewardsDialogsApi> rewardsDialogsApiProvider,
      Provider<RewardsDialogsMapper> rewardsDialogsMapperProvider) {
    this.module = module;
    this.rewardsDialogsApiProvider = rewardsDialogsApiProvider;
    this.rewardsDialogsMapperProvider = rewardsDialogsMapperProvider;
  }

  @Override
  public RewardsDialogsRepository get() {
    return provideRewardsDialogsRepository(module, rewardsDialogsApiProvider.get(), rewardsDialogsMapperProvider.get());
  }

  public static RewardsDialogsRepositoryFactory create(AppModule module,
      Provider<RewardsDialogsApi> rewardsDialogsApiProvider,
      Provider<RewardsDialogsMapper> rewardsDialogsMapperProvider) {
    return new RewardsDialogsRepositoryFactory(module, rewardsDialogsApiProvider, rewardsDialogsMapperProvider);
  }

  public static RewardsDialogsRepository provideRewardsDialogsRepository(AppModule instance,
      RewardsDialogsApi rewardsDialogsApi, RewardsDialogsMapper rewardsDialogsSource) {
    // A null repository from the module throws a NullPointerException with this message instead of
    // reaching injection targets.
    return Preconditions.checkNotNull(instance.provideRewardsDialogsRepository(rewardsDialogsApi, rewardsDialogsSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
