package com.solranex.bookdetails.repository;

import com.solranex.data.features.bookdetails.BookDetailsDataSource;
import com.solranex.data.features.bookdetails.BookDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BookDetailsRepository. Each get() resolves the data source and returns
 * a new repository; this factory caches nothing.
 */
public final class HolderFactory implements Factory<BookDetailsRepository> {
  private final Provider<BookDetailsDataSource> dataSourceProvider;

  public HolderFactory(Provider<BookDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static HolderFactory create(Provider<BookDetailsDataSource> dataSourceProvider) {
    return new HolderFactory(dataSourceProvider);
  }

  public static BookDetailsRepository newInstance(BookDetailsDataSource dataSource) {
    return new BookDetailsRepository(dataSource);
  }

  /**
   * The provider is queried per call, so any scoping comes from the provider.
   */
  @Override
  public BookDetailsRepository get() {
    return newInstance(dataSourceProvider.get());
  }
}
