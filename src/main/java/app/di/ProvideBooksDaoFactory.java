/*
 * Supplies a BookDao by passing the Database from its provider to AppModule.provideBooksDao, and
 * rejects a null DAO with a NullPointerException.
 */
package app.di;

import com.solranex.data.database.Database;

import app.db.BookDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBooksDaoFactory implements Factory<BookDao> {
    private final AppModule module;

    private final Provider<Database> databaseProvider;

    public ProvideBooksDaoFactory(AppModule module, Provider<Database> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Same as the constructor, with no checks. ProvideBooksLocalRepositoryFactory can take the
     * resulting factory as its BookDao provider.
     */
    public static ProvideBooksDaoFactory create(AppModule module,
                                            Provider<Database> databaseProvider) {
        return new ProvideBooksDaoFactory(module, databaseProvider);
    }

    public static BookDao provideBooksDao(AppModule module, Database database) {
        return Preconditions.checkNotNull(module.provideBooksDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BookDao get() {
        return provideBooksDao(module, databaseProvider.get());
    }
}
