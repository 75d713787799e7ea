/*
 * Supplies DefaultLibraryRecordsRepository to Dagger from two providers, both typed
 * LibraryRecordsRepository and named for an API and a DAO source. Each get() reads them in that
 * order and passes the values to newInstance, which constructs a new repository per call.
 */
package com.solranex.libraryrecords;

import com.solranex.data.features.libraryrecords.DefaultLibraryRecordsRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLibraryRecordsRepository_Factory implements Factory<DefaultLibraryRecordsRepository> {
  private final Provider<LibraryRecordsRepository> apiDataSourceProvider;

  private final Provider<LibraryRecordsRepository> daoDataSourceProvider;

  public DefaultLibraryRecordsRepository_Factory(Provider<LibraryRecordsRepository> apiDataSourceProvider,
      Provider<LibraryRecordsRepository> daoDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.daoDataSourceProvider = daoDataSourceProvider;
  }

  public static DefaultLibraryRecordsRepository_Factory create(Provider<LibraryRecordsRepository> apiDataSourceProvider,
      Provider<LibraryRecordsRepository> daoDataSourceProvider) {
    return new DefaultLibraryRecordsRepository_Factory(apiDataSourceProvider, daoDataSourceProvider);
  }

  public static DefaultLibraryRecordsRepository newInstance(
      LibraryRecordsRepository apiDataSource, LibraryRecordsRepository daoDataSource) {
    return new DefaultLibraryRecordsRepository(apiDataSource, daoDataSource);
  }

  @Override
  public DefaultLibraryRecordsRepository get() {
    // Nothing but argument order separates the two same-typed values, so the API provider's value
    // must stay first.
    return newInstance(apiDataSourceProvider.get(), daoDataSourceProvider.get());
  }
}
