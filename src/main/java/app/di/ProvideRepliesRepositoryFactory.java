/*
 * Supplies a RepliesDataSource from a RepliesApi through AppModule.provideRepliesRepository.
 * ProvideOfflineRepliesFactory yields the same type from a ChapterDao.
 */
package app.di;

import com.solranex.data.api.features.RepliesApi;
import com.solranex.data.features.replies.RepliesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRepliesRepositoryFactory implements Factory<RepliesDataSource> {
  private final AppModule module;

  private final Provider<RepliesApi> apiProvider;

  public ProvideRepliesRepositoryFactory(AppModule module, Provider<RepliesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RepliesDataSource get() {
    // The API is fetched per call, so this class keeps no state beyond its providers.
    return provideRepliesRepository(module, apiProvider.get());
  }

  public static ProvideRepliesRepositoryFactory create(AppModule module,
      Provider<RepliesApi> apiProvider) {
    return new ProvideRepliesRepositoryFactory(module, apiProvider);
  }

  public static RepliesDataSource provideRepliesRepository(AppModule instance, RepliesApi api) {
    // Null from the module raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRepliesRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
