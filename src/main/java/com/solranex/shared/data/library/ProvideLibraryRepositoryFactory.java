/*
 * Builds the LibraryRepository by handing three LibraryDataSource instances and a
 * PreferenceStorage to LibraryModule.provideLibraryRepository. get() resolves the four providers
 * in argument order and passes the results to the static proxy, which null-checks the module's
 * return. The three sources share one type, so only their positions tell the module which is
 * local, remote and SQL; the providers must be passed to create in that same order.
 */
package com.solranex.shared.data.library;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLibraryRepositoryFactory implements Factory<LibraryRepository> {
  private final LibraryModule module;

  private final Provider<LibraryDataSource> localSourceProvider;

  private final Provider<LibraryDataSource> remoteSourceProvider;

  /**
   * Feeds the third argument, named sqlDataSource in the proxy; nothing in this class checks which
   * concrete source it yields.
   */
  private final Provider<LibraryDataSource> sqlSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ProvideLibraryRepositoryFactory(LibraryModule module,
      Provider<LibraryDataSource> localSourceProvider,
      Provider<LibraryDataSource> remoteSourceProvider,
      Provider<LibraryDataSource> sqlSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.sqlSourceProvider = sqlSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LibraryRepository get() {
    // Each call resolves every provider again in left-to-right order, so all four dependencies are
    // obtained before the module method runs.
    return proxyProvideLibraryRepository(module, localSourceProvider.get(), remoteSourceProvider.get(), sqlSourceProvider.get(), preferenceStorageProvider.get());
  }

  public static ProvideLibraryRepositoryFactory create(LibraryModule module,
      Provider<LibraryDataSource> localSourceProvider,
      Provider<LibraryDataSource> remoteSourceProvider,
      Provider<LibraryDataSource> sqlSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ProvideLibraryRepositoryFactory(module, localSourceProvider, remoteSourceProvider, sqlSourceProvider, preferenceStorageProvider);
  }

  public static LibraryRepository proxyProvideLibraryRepository(LibraryModule instance,
      LibraryDataSource localSource, LibraryDataSource remoteSource,
      LibraryDataSource sqlDataSource, PreferenceStorage preferenceStorage) {
    return Preconditions.checkNotNull(instance.provideLibraryRepository(localSource, remoteSource, sqlDataSource, preferenceStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
