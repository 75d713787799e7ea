/*
 * Creates SaveSupportTicket objects for Dagger by resolving a SupportDataSource provider and
 * passing the result to the constructor. Each get() call yields a separate instance.
 */
package com.solranex.shared.domain.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.datasource.SupportDataSource;

public final class SaveSupportTicket_Factory implements Factory<SaveSupportTicket> {
  /**
   * Typed as SupportDataSource even though its name refers to a repository; get() receives
   * whatever that provider binding returns.
   */
  private final Provider<SupportDataSource> supportTicketsRepositoryProvider;

  public SaveSupportTicket_Factory(Provider<SupportDataSource> supportTicketsRepositoryProvider) {
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
  }

  @Override
  public SaveSupportTicket get() {
    return newInstance(supportTicketsRepositoryProvider.get());
  }

  public static SaveSupportTicket_Factory create(
      Provider<SupportDataSource> supportTicketsRepositoryProvider) {
    return new SaveSupportTicket_Factory(supportTicketsRepositoryProvider);
  }

  public static SaveSupportTicket newInstance(SupportDataSource supportTicketsRepository) {
    return new SaveSupportTicket(supportTicketsRepository);
  }
}
