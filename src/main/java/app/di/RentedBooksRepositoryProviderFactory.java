/*
 * Supplies a RentedBooksRepository by passing a RentedBooksApi and a rentals.RentedBooksDataSource
 * to AppModule.provideRentedBooksRepository. get() reads both providers on every call and forwards
 * them to the static provideRentedBooksRepository, which rejects null. It shares the
 * rentals.RentedBooksDataSource input with RentedBooksLocalRepositoryFactory, but it builds from
 * the API where that class builds from a RentalDao.
 */
package app.di;

import com.solranex.data.api.features.rent.RentedBooksApi;

import com.solranex.data.features.rent.rentedbooks.RentedBooksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentedBooksRepositoryProviderFactory implements Factory<RentedBooksRepository> {
    private final AppModule module;

    /**
     * Can be backed by RentedBooksApiFactory, which in turn needs Retrofit.
     */
    private final Provider<RentedBooksApi> rentedBooksApiProvider;

    private final Provider<rentals.RentedBooksDataSource> dataSourceProvider;

    public RentedBooksRepositoryProviderFactory(AppModule module,
                                                Provider<RentedBooksApi> rentedBooksApiProvider,
                                                Provider<rentals.RentedBooksDataSource> dataSourceProvider) {
        this.module = module;
        this.rentedBooksApiProvider = rentedBooksApiProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static RentedBooksRepositoryProviderFactory create(AppModule module,
                                                              Provider<RentedBooksApi> rentedBooksApiProvider,
                                                              Provider<rentals.RentedBooksDataSource> dataSourceProvider) {
        return new RentedBooksRepositoryProviderFactory(module, rentedBooksApiProvider, dataSourceProvider);
    }

    /**
     * The API goes to the module first and the data source second. A null return throws
     * NullPointerException with the given message.
     */
    public static RentedBooksRepository provideRentedBooksRepository(AppModule module,
                                                                     RentedBooksApi rentedBooksApi,
                                                                     rentals.RentedBooksDataSource dataSource) {
        return Preconditions.checkNotNull(module.provideRentedBooksRepository(rentedBooksApi, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RentedBooksRepository get() {
        // Nothing is stored between calls, so each get() takes fresh values from both providers
        // and calls the module again.
        return provideRentedBooksRepository(module, rentedBooksApiProvider.get(), dataSourceProvider.get());
    }
}
