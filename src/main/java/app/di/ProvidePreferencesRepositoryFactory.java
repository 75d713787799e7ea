/*
 * Connects AppModule's preferences-repository method to the Factory interface, so a
 * PreferencesRepository can be built on demand from an API client and a mapper. The constructor
 * and create() only capture the module and two providers. get() resolves the providers and
 * forwards to the static method, which performs the null check and can be called directly when
 * both inputs are already at hand.
 */
package app.di;

import app.mapper.PreferencesMapper;
import repository.PreferencesRepository;

import com.solranex.data.api.features.PreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PreferencesRepository through AppModule.providePreferencesRepository, from PreferencesApi
 * plus PreferencesMapper. Every get() resolves both providers, api first, and nothing is cached.
 */
public final class ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final AppModule module;

  /**
   * Resolved first in get(), so if it throws, the mapper provider is never consulted.
   */
  private final Provider<PreferencesApi> preferencesApiProvider;

  private final Provider<PreferencesMapper> preferencesMapperProvider;

  /**
   * Stores the providers without resolving them, so no PreferencesApi or mapper exists until get()
   * runs.
   */
  public ProvidePreferencesRepositoryFactory(AppModule module, Provider<PreferencesApi> preferencesApiProvider,
      Provider<PreferencesMapper> preferencesMapperProvider) {
    this.module = module;
    this.preferencesApiProvider = preferencesApiProvider;
    this.preferencesMapperProvider = preferencesMapperProvider;
  }

  public static ProvidePreferencesRepositoryFactory create(AppModule module,
      Provider<PreferencesApi> preferencesApiProvider,
      Provider<PreferencesMapper> preferencesMapperProvider) {
    return new ProvidePreferencesRepositoryFactory(module, preferencesApiProvider, preferencesMapperProvider);
  }

  public static PreferencesRepository providePreferencesRepository(AppModule module,
      PreferencesApi preferencesApi, PreferencesMapper preferencesMapper) {
    // If the module returns null, this throws NullPointerException carrying this message rather
    // than injecting null.
    return Preconditions.checkNotNull(module.providePreferencesRepository(preferencesApi, preferencesMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(module, preferencesApiProvider.get(), preferencesMapperProvider.get());
  }
}
