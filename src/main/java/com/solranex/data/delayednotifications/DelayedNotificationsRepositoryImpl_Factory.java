/*
 * Supplies DelayedNotificationsRepositoryImpl to Dagger from a NotificationDelayedAccess provider.
 * Each get() fetches that access object and hands it to newInstance, which constructs a new
 * repository.
 */
package com.solranex.data.delayednotifications;

import app.db.NotificationDelayedAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedNotificationsRepositoryImpl_Factory implements Factory<DelayedNotificationsRepositoryImpl> {
  private final Provider<NotificationDelayedAccess> dataSourceProvider;

  public DelayedNotificationsRepositoryImpl_Factory(Provider<NotificationDelayedAccess> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DelayedNotificationsRepositoryImpl_Factory create(
      Provider<NotificationDelayedAccess> dataSourceProvider) {
    return new DelayedNotificationsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static DelayedNotificationsRepositoryImpl newInstance(
      NotificationDelayedAccess dataSource) {
    return new DelayedNotificationsRepositoryImpl(dataSource);
  }

  @Override
  public DelayedNotificationsRepositoryImpl get() {
    // The provider is queried on every call, so each repository gets whatever instance the
    // provider returns at that moment.
    return newInstance(dataSourceProvider.get());
  }
}
