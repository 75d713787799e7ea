/*
 * Supplies a PublisherFollowDataSource built from PublishersApi. get() resolves the API provider,
 * and the static helper passes it to AppModule.providePublishersRepository, rejecting null.
 */
package app.di;

import com.solranex.data.api.features.PublishersApi;

import app.async.PublisherFollowDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The names say repository, but the type produced is PublisherFollowDataSource, so look it up by
 * that type.
 */
public final class PublishersRepositoryFactory implements Factory<PublisherFollowDataSource> {
  private final AppModule module;

  private final Provider<PublishersApi> publishersApiProvider;

  public PublishersRepositoryFactory(AppModule module,
      Provider<PublishersApi> publishersApiProvider) {
    this.module = module;
    this.publishersApiProvider = publishersApiProvider;
  }

  public static PublishersRepositoryFactory create(AppModule module,
      Provider<PublishersApi> publishersApiProvider) {
    return new PublishersRepositoryFactory(module, publishersApiProvider);
  }

  public static PublisherFollowDataSource providePublishersRepository(AppModule module,
      PublishersApi publishersApi) {
    return Preconditions.checkNotNull(module.providePublishersRepository(publishersApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublisherFollowDataSource get() {
    // The PublishersApi provider is resolved on every call, and this class keeps no instance.
    return providePublishersRepository(module, publishersApiProvider.get());
  }
}
