/*
 * Connects the BookDetailsDataSource provider to the BookDetailsRepository constructor. create
 * holds the provider; get() pulls the source and delegates to newInstance.
 */
package com.solranex.bookdetails.repository;

import com.solranex.data.features.bookdetails.BookDetailsDataSource;
import com.solranex.data.features.bookdetails.BookDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BookDetailsRepository. Each get() resolves the data source and returns
 * a new repository; this factory caches nothing.
 */
public final class BookDetailsRepository_Factory implements Factory<BookDetailsRepository> {
  private final Provider<BookDetailsDataSource> dataSourceProvider;

  public BookDetailsRepository_Factory(Provider<BookDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static BookDetailsRepository_Factory create(Provider<BookDetailsDataSource> dataSourceProvider) {
    return new BookDetailsRepository_Factory(dataSourceProvider);
  }

  /**
   * Also usable on its own when a caller already holds a data source and wants a repository
   * without a provider.
   */
  public static BookDetailsRepository newInstance(BookDetailsDataSource dataSource) {
    return new BookDetailsRepository(dataSource);
  }

  @Override
  public BookDetailsRepository get() {
    return newInstance(dataSourceProvider.get());
  }
}
