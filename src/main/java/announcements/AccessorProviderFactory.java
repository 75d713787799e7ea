package announcements;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnnouncementRepositoryImpl on every get(); nothing here caches it.
 */
public final class AccessorProviderFactory implements Factory<AnnouncementRepositoryImpl> {
  private final Provider<AnnouncementRemoteDataSource> provider;

  public AccessorProviderFactory(Provider<AnnouncementRemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public AnnouncementRepositoryImpl get() {
    // The data source is asked of the provider on each call, not once at construction.
    return newInstance(provider.get());
  }

  public static AccessorProviderFactory create(Provider<AnnouncementRemoteDataSource> provider) {
    return new AccessorProviderFactory(provider);
  }

  /**
   * Lets callers build the repository directly from a data source, without a provider.
   */
  public static AnnouncementRepositoryImpl newInstance(AnnouncementRemoteDataSource dataSource) {
    return new AnnouncementRepositoryImpl(dataSource);
  }
}
