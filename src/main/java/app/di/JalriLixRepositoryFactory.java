package app.di;

import com.solranex.data.api.features.JalriLixApi;

import app.mapper.DefaultMapper;
import jalrilix.JalriLixDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that passes JalriLixApi and DefaultMapper into AppModule to get a
 * JalriLixDataSource.
 */
public final class JalriLixRepositoryFactory implements Factory<JalriLixDataSource> {
  private final AppModule module;

  private final Provider<JalriLixApi> apiProvider;

  private final Provider<DefaultMapper> mapperProvider;

  /**
   * Providers are only stored here, so building the factory creates none of its dependencies.
   */
  public JalriLixRepositoryFactory(AppModule module,
      Provider<JalriLixApi> apiProvider, Provider<DefaultMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JalriLixDataSource get() {
    // The api is resolved before the mapper, and each call reaches the module again.
    return provideJalriLixRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static JalriLixRepositoryFactory create(AppModule module,
      Provider<JalriLixApi> apiProvider, Provider<DefaultMapper> mapperProvider) {
    return new JalriLixRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static JalriLixDataSource provideJalriLixRepository(AppModule instance,
      JalriLixApi api, DefaultMapper mapper) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideJalriLixRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
