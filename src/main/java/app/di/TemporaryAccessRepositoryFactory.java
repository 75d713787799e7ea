/*
 * Produces TemporaryAccessRepository for Dagger by resolving a TemporaryAccessApi and passing it
 * to AppModule.provideTemporaryAccessRepository. The API is fetched from its provider on each
 * get(), so a new call may receive a different API object if that provider is unscoped.
 */
package app.di;

import com.solranex.data.api.features.TemporaryAccessApi;

import temporaryaccess.TemporaryAccessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemporaryAccessRepositoryFactory implements Factory<TemporaryAccessRepository> {
  private final AppModule module;

  private final Provider<TemporaryAccessApi> temporaryAccessApiProvider;

  public TemporaryAccessRepositoryFactory(AppModule module,
      Provider<TemporaryAccessApi> temporaryAccessApiProvider) {
    this.module = module;
    this.temporaryAccessApiProvider = temporaryAccessApiProvider;
  }

  @Override
  public TemporaryAccessRepository get() {
    return provideTemporaryAccessRepository(module, temporaryAccessApiProvider.get());
  }

  public static TemporaryAccessRepositoryFactory create(AppModule module,
      Provider<TemporaryAccessApi> temporaryAccessApiProvider) {
    return new TemporaryAccessRepositoryFactory(module, temporaryAccessApiProvider);
  }

  public static TemporaryAccessRepository provideTemporaryAccessRepository(AppModule instance,
      TemporaryAccessApi temporaryAccessApi) {
    // The module's result must be non-null; otherwise checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideTemporaryAccessRepository(temporaryAccessApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
