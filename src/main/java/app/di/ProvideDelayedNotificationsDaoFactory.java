/*
 * Adapts AppModule's delayed-notifications DAO method to the Factory interface, so a graph can
 * request NotificationDelayedAccess lazily. get() pulls a Database from the stored provider and
 * passes it to the static method. Callers that already hold a Database can call that static method
 * directly, and both routes share the same null check.
 */
package app.di;

import app.db.NotificationDelayedAccess;

import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationDelayedAccess through AppModule.provideDelayedNotificationsDao. Each get()
 * resolves the Database provider first.
 */
public final class ProvideDelayedNotificationsDaoFactory implements Factory<NotificationDelayedAccess> {
  private final AppModule module;

  /**
   * Held unresolved until get() runs, so building this factory resolves no Database.
   */
  private final Provider<Database> databaseProvider;

  public ProvideDelayedNotificationsDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideDelayedNotificationsDaoFactory create(AppModule module, Provider<Database> databaseProvider) {
    return new ProvideDelayedNotificationsDaoFactory(module, databaseProvider);
  }

  public static NotificationDelayedAccess provideDelayedNotificationsDao(AppModule module, Database database) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDelayedNotificationsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationDelayedAccess get() {
    return provideDelayedNotificationsDao(module, databaseProvider.get());
  }
}
