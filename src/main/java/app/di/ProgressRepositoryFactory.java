/*
 * Builds a DelayedNotificationsDataSource for Dagger from a NotificationDelayedAccess and a
 * ProgressSource. Both are resolved on every get() and handed to the module in that order. The
 * static provideProgressRepository does the same work for callers that already hold both objects.
 * A component obtains the factory through create().
 */
package app.di;

import app.db.NotificationDelayedAccess;
import app.mapper.ProgressSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.solranex.data.delayednotifications.DelayedNotificationsDataSource;

/**
 * Binds DelayedNotificationsDataSource to provideDelayedNotificationsRepository; the field dataSourceProvider
 * supplies a NotificationDelayedAccess.
 */
public final class ProgressRepositoryFactory implements Factory<DelayedNotificationsDataSource> {
  private final AppModule module;

  private final Provider<NotificationDelayedAccess> dataSourceProvider;

  /**
   * Supplies the ProgressSource, which becomes the module method's second argument.
   */
  private final Provider<ProgressSource> progressSourceProvider;

  public ProgressRepositoryFactory(AppModule module,
      Provider<NotificationDelayedAccess> dataSourceProvider,
      Provider<ProgressSource> progressSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.progressSourceProvider = progressSourceProvider;
  }

  @Override
  public DelayedNotificationsDataSource get() {
    // The data-access object is resolved before the ProgressSource, matching the parameter order
    // of provideProgressRepository.
    return provideProgressRepository(module, dataSourceProvider.get(), progressSourceProvider.get());
  }

  public static ProgressRepositoryFactory create(AppModule module,
      Provider<NotificationDelayedAccess> dataSourceProvider,
      Provider<ProgressSource> progressSourceProvider) {
    return new ProgressRepositoryFactory(module, dataSourceProvider, progressSourceProvider);
  }

  public static DelayedNotificationsDataSource provideProgressRepository(AppModule instance,
      NotificationDelayedAccess dataSource, ProgressSource progressSource) {
    // Rejects a null repository with a NullPointerException and this message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideDelayedNotificationsRepository(dataSource, progressSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
