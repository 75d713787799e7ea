/*
 * Supplies an ImpressionDao by calling AppModule.provideImpressionsDao with the Database from its
 * provider. LocalImpressionsRepositoryFactory takes an ImpressionDao provider, so this factory can
 * feed it.
 */
package app.di;

import com.solranex.data.database.Database;

import app.db.ImpressionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideImpressionsDaoFactory implements Factory<ImpressionDao> {
    private final AppModule module;

    private final Provider<Database> databaseProvider;

    public ProvideImpressionsDaoFactory(AppModule module,
                                                        Provider<Database> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideImpressionsDaoFactory create(AppModule module,
                                                                       Provider<Database> databaseProvider) {
        return new ProvideImpressionsDaoFactory(module, databaseProvider);
    }

    /**
     * Shared by get() and by direct callers. It adds only the non-null check on what the module
     * returns, throwing NullPointerException on null.
     */
    public static ImpressionDao provideImpressionsDao(AppModule module, Database database) {
        return Preconditions.checkNotNull(module.provideImpressionsDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImpressionDao get() {
        return provideImpressionsDao(module, databaseProvider.get());
    }
}
