/*
 * Supplies DefaultNoticeRepository to Dagger. Each get() takes a NoticeDataSource from its
 * provider and passes it to newInstance, which constructs a new repository.
 */
package com.solranex.l.b.factory.flowsingle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowSingleFactory implements Factory<DefaultNoticeRepository> {
  private final Provider<NoticeDataSource> dataSourceProvider;

  public FlowSingleFactory(Provider<NoticeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static FlowSingleFactory create(Provider<NoticeDataSource> dataSourceProvider) {
    return new FlowSingleFactory(dataSourceProvider);
  }

  public static DefaultNoticeRepository newInstance(NoticeDataSource dataSource) {
    return new DefaultNoticeRepository(dataSource);
  }

  @Override
  public DefaultNoticeRepository get() {
    return newInstance(dataSourceProvider.get());
  }
}
