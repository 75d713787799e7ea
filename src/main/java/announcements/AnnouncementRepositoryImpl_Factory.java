/*
 * Supplies AnnouncementRepositoryImpl instances to Dagger. It pulls an
 * AnnouncementRemoteDataSource from the stored provider and passes it to the constructor. Nothing
 * here caches the result, so each get() builds a new repository.
 */
package announcements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementRepositoryImpl_Factory implements Factory<AnnouncementRepositoryImpl> {
  private final Provider<AnnouncementRemoteDataSource> remoteConfigDataSourceProvider;

  public AnnouncementRepositoryImpl_Factory(Provider<AnnouncementRemoteDataSource> remoteConfigDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public AnnouncementRepositoryImpl get() {
    // The data source is resolved at call time, not at construction, so the provider's own scoping
    // decides whether it is shared.
    return newInstance(remoteConfigDataSourceProvider.get());
  }

  public static AnnouncementRepositoryImpl_Factory create(Provider<AnnouncementRemoteDataSource> remoteConfigDataSourceProvider) {
    return new AnnouncementRepositoryImpl_Factory(remoteConfigDataSourceProvider);
  }

  public static AnnouncementRepositoryImpl newInstance(AnnouncementRemoteDataSource remoteConfigDataSource) {
    return new AnnouncementRepositoryImpl(remoteConfigDataSource);
  }
}
