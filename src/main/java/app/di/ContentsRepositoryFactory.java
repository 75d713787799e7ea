/*
 * Builds a ContentsDataSource from a ContentsApi and a ContentsLocalSource, each resolved from its
 * provider when get() runs. The static helper hands both to
 * AppModule.provideContentsRemoteRepository and rejects a null result, so the factory and direct
 * callers follow the same path.
 */
package app.di;

import app.mapper.ContentsLocalSource;

import com.solranex.data.api.features.ContentsApi;
import com.solranex.data.features.contents.ContentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentsRepositoryFactory implements Factory<ContentsDataSource> {
  private final AppModule module;

  private final Provider<ContentsApi> contentsApiProvider;

  /**
   * Holds the ContentsLocalSource provider, whose value is passed as the module's second argument.
   */
  private final Provider<ContentsLocalSource> contentsMapperProvider;

  public ContentsRepositoryFactory(AppModule module, Provider<ContentsApi> contentsApiProvider,
      Provider<ContentsLocalSource> contentsMapperProvider) {
    this.module = module;
    this.contentsApiProvider = contentsApiProvider;
    this.contentsMapperProvider = contentsMapperProvider;
  }

  public static ContentsRepositoryFactory create(AppModule module,
      Provider<ContentsApi> contentsApiProvider,
      Provider<ContentsLocalSource> contentsMapperProvider) {
    return new ContentsRepositoryFactory(module, contentsApiProvider, contentsMapperProvider);
  }

  /**
   * The static method is named provideContentsRepository, but it calls the module's
   * provideContentsRemoteRepository. Search for the latter when tracing into AppModule.
   */
  public static ContentsDataSource provideContentsRepository(AppModule module, ContentsApi contentsApi,
      ContentsLocalSource contentsMapper) {
    return Preconditions.checkNotNull(module.provideContentsRemoteRepository(contentsApi, contentsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentsDataSource get() {
    return provideContentsRepository(module, contentsApiProvider.get(), contentsMapperProvider.get());
  }
}
