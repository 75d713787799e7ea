/*
 * Supplies a BooksDataSource by handing a BookDao and a BookMapper to
 * AppModule.provideBooksLocalRepository. get() draws one of each from its providers and calls the
 * static provideBooksLocalRepository, which rejects null. The BookDao provider can be
 * ProvideBooksDaoFactory, so one get() may reach the Database as well.
 */
package app.di;

import app.db.BookDao;

import app.mapper.BookMapper;

import com.solranex.data.features.books.BooksDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBooksLocalRepositoryFactory implements Factory<BooksDataSource> {
    private final AppModule module;

    /**
     * Yields the BookDao, the first argument to the module method, on every get().
     */
    private final Provider<BookDao> libraryDaoProvider;

    private final Provider<BookMapper> mapperProvider;

    public ProvideBooksLocalRepositoryFactory(AppModule module,
                                                     Provider<BookDao> libraryDaoProvider,
                                                     Provider<BookMapper> mapperProvider) {
        this.module = module;
        this.libraryDaoProvider = libraryDaoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ProvideBooksLocalRepositoryFactory create(AppModule module,
                                                                    Provider<BookDao> libraryDaoProvider,
                                                                    Provider<BookMapper> mapperProvider) {
        return new ProvideBooksLocalRepositoryFactory(module, libraryDaoProvider, mapperProvider);
    }

    public static BooksDataSource provideBooksLocalRepository(AppModule module,
                                                          BookDao libraryDao, BookMapper mapper) {
        return Preconditions.checkNotNull(module.provideBooksLocalRepository(libraryDao, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BooksDataSource get() {
        // The DAO is obtained before the mapper. A failure in either means the module method is
        // not called.
        return provideBooksLocalRepository(module, libraryDaoProvider.get(), mapperProvider.get());
    }
}
