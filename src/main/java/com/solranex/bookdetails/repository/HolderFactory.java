package com.solranex.bookdetails.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BookDetailsDefaultRepository. Each get() resolves the data source and returns
 * a new repository; this factory caches nothing.
 */
public final class HolderFactory implements Factory<BookDetailsDefaultRepository> {
  private final Provider<BookDetailsDataSource> dataSourceProvider;

  public HolderFactory(Provider<BookDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static HolderFactory create(Provider<BookDetailsDataSource> dataSourceProvider) {
    return new HolderFactory(dataSourceProvider);
  }

  public static BookDetailsDefaultRepository newInstance(BookDetailsDataSource dataSource) {
    return new BookDetailsDefaultRepository(dataSource);
  }

  /**
   * The provider is queried per call, so any scoping comes from the provider.
   */
  @Override
  public BookDetailsDefaultRepository get() {
    return newInstance(dataSourceProvider.get());
  }
}
