/*
 * Builds RefreshSupportTicketsInRemoteNow for Dagger from two SupportDataSource providers, one
 * held as local and one as remote. get() resolves both and passes them through newInstance to the
 * constructor, creating a new object on each call.
 */
package com.solranex.shared.domain.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.datasource.SupportDataSource;

public final class RefreshSupportTicketsInRemoteNow_Factory implements Factory<RefreshSupportTicketsInRemoteNow> {
  private final Provider<SupportDataSource> localSupportTicketsProvider;

  private final Provider<SupportDataSource> remoteSupportTicketsProvider;

  /**
   * Both parameters have the same type, so only their position tells local from remote; swapping
   * them would still compile.
   */
  public RefreshSupportTicketsInRemoteNow_Factory(
      Provider<SupportDataSource> localSupportTicketsProvider,
      Provider<SupportDataSource> remoteSupportTicketsProvider) {
    this.localSupportTicketsProvider = localSupportTicketsProvider;
    this.remoteSupportTicketsProvider = remoteSupportTicketsProvider;
  }

  /**
   * The local provider is resolved first and then the remote one, and the results go to
   * newInstance in that same order.
   */
  @Override
  public RefreshSupportTicketsInRemoteNow get() {
    return newInstance(localSupportTicketsProvider.get(), remoteSupportTicketsProvider.get());
  }

  public static RefreshSupportTicketsInRemoteNow_Factory create(
      Provider<SupportDataSource> localSupportTicketsProvider,
      Provider<SupportDataSource> remoteSupportTicketsProvider) {
    return new RefreshSupportTicketsInRemoteNow_Factory(localSupportTicketsProvider, remoteSupportTicketsProvider);
  }

  /**
   * First argument is the local source and the second is the remote source, matching the
   * constructor's positional order.
   */
  public static RefreshSupportTicketsInRemoteNow newInstance(SupportDataSource localSupportTickets,
      SupportDataSource remoteSupportTickets) {
    return new RefreshSupportTicketsInRemoteNow(localSupportTickets, remoteSupportTickets);
  }
}
