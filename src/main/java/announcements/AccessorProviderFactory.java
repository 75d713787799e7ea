package announcements;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnnouncementRepositoryImpl on every get(); nothing here caches it.
 */
public final class AccessorProviderFactory implements Factory<AnnouncementRepositoryImpl> {
  private final Provider<AnnouncementDataSource> provider;

  public AccessorProviderFactory(Provider<AnnouncementDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public AnnouncementRepositoryImpl get() {
    // The data source is asked of the provider on each call, not once at construction.
    return newInstance(provider.get());
  }

  public static AccessorProviderFactory create(Provider<AnnouncementDataSource> provider) {
    return new AccessorProviderFactory(provider);
  }

  /**
   * Lets callers build the repository directly from a data source, without a provider.
   */
  public static AnnouncementRepositoryImpl newInstance(AnnouncementDataSource dataSource) {
    return new AnnouncementRepositoryImpl(dataSource);
  }
}
