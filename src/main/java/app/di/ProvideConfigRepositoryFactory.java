/*
 * Supplies a ConfigDataSource built by AppModule.provideConfigRepository from a ConfigApi and a
 * ConfigRepo. ProvidePrefsRepositoryFactory also yields a ConfigDataSource, but builds it from
 * AppPreferences instead of an API.
 */
package app.di;

import app.config.ConfigDataSource;
import app.mapper.ConfigRepo;
import com.solranex.data.api.features.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfigRepositoryFactory implements Factory<ConfigDataSource> {
  private final AppModule module;

  private final Provider<ConfigApi> configApiProvider;

  private final Provider<ConfigRepo> configRequestProvider;

  public ProvideConfigRepositoryFactory(AppModule module, Provider<ConfigApi> configApiProvider,
      Provider<ConfigRepo> configRequestProvider) {
    this.module = module;
    this.configApiProvider = configApiProvider;
    this.configRequestProvider = configRequestProvider;
  }

  @Override
  public ConfigDataSource get() {
    // The API is resolved before the ConfigRepo, and both are fetched again on each call.
    return provideConfigRepository(module, configApiProvider.get(), configRequestProvider.get());
  }

  public static ProvideConfigRepositoryFactory create(AppModule module,
      Provider<ConfigApi> configApiProvider, Provider<ConfigRepo> configRequestProvider) {
    return new ProvideConfigRepositoryFactory(module, configApiProvider, configRequestProvider);
  }

  public static ConfigDataSource provideConfigRepository(AppModule instance, ConfigApi configApi,
      ConfigRepo configRequest) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConfigRepository(configApi, configRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
