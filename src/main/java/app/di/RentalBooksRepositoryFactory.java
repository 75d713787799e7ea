/*
 * Supplies a RentalBooksDataSource by passing a RentalBooksApi and a rentals.RentalBooksMapper to
 * AppModule.provideRentalBooksRepository. get() reads both providers and hands the values to the
 * static provideRentalBooksRepository, which rejects a null result.
 */
package app.di;

import com.solranex.data.api.features.rent.RentalBooksApi;

import data.rent.RentalBooksDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentalBooksRepositoryFactory implements Factory<RentalBooksDataSource> {
    private final AppModule module;

    private final Provider<RentalBooksApi> rentalBooksApiProvider;

    /**
     * Typed Provider<rentals.RentalBooksMapper>. It supplies the second argument of the module
     * method.
     */
    private final Provider<rentals.RentalBooksMapper> dataSourceProvider;

    public RentalBooksRepositoryFactory(AppModule module,
                                        Provider<RentalBooksApi> rentalBooksApiProvider,
                                        Provider<rentals.RentalBooksMapper> dataSourceProvider) {
        this.module = module;
        this.rentalBooksApiProvider = rentalBooksApiProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static RentalBooksRepositoryFactory create(AppModule module,
                                                      Provider<RentalBooksApi> rentalBooksApiProvider,
                                                      Provider<rentals.RentalBooksMapper> dataSourceProvider) {
        return new RentalBooksRepositoryFactory(module, rentalBooksApiProvider, dataSourceProvider);
    }

    /**
     * The parameter dataSource is the rentals.RentalBooksMapper. The API and then it go to the
     * module, in that order.
     */
    public static RentalBooksDataSource provideRentalBooksRepository(AppModule module,
                                                                     RentalBooksApi rentalBooksApi,
                                                                     rentals.RentalBooksMapper dataSource) {
        return Preconditions.checkNotNull(module.provideRentalBooksRepository(rentalBooksApi, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RentalBooksDataSource get() {
        // The API is obtained before the mapper on every call. Nothing is stored, so each get()
        // reaches the module again.
        return provideRentalBooksRepository(module, rentalBooksApiProvider.get(), dataSourceProvider.get());
    }
}
