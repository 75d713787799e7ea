/*
 * Supplies a RentedBooksRepository from a RentalDao and a rentals.RentedBooksDataSource via
 * AppModule.provideRentedBooksLocalRepository. RentedBooksRepositoryProviderFactory produces the
 * same RentedBooksRepository type from a RentedBooksApi instead of the DAO. get() reads both
 * providers and delegates to the static method, which adds the null check.
 */
package app.di;

import app.db.RentalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.solranex.data.features.rent.rentedbooks.RentedBooksRepository;

public final class RentedBooksLocalRepositoryFactory implements Factory<RentedBooksRepository> {
    private final AppModule module;

    private final Provider<RentalDao> rentedDaoProvider;

    private final Provider<rentals.RentedBooksDataSource> dataSourceProvider;

    public RentedBooksLocalRepositoryFactory(AppModule module,
                                             Provider<RentalDao> rentedDaoProvider,
                                             Provider<rentals.RentedBooksDataSource> dataSourceProvider) {
        this.module = module;
        this.rentedDaoProvider = rentedDaoProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static RentedBooksLocalRepositoryFactory create(AppModule module,
                                                           Provider<RentalDao> rentedDaoProvider,
                                                           Provider<rentals.RentedBooksDataSource> dataSourceProvider) {
        return new RentedBooksLocalRepositoryFactory(module, rentedDaoProvider, dataSourceProvider);
    }

    /**
     * The DAO is the first module argument and the data source the second. Callers holding both
     * can skip the factory.
     */
    public static RentedBooksRepository provideRentedBooksLocalRepository(AppModule module,
                                                                          RentalDao rentedDao,
                                                                          rentals.RentedBooksDataSource dataSource) {
        return Preconditions.checkNotNull(module.provideRentedBooksLocalRepository(rentedDao, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RentedBooksRepository get() {
        // RentalDao is fetched before the data source on each call. An exception from either stops
        // the call before the module runs.
        return provideRentedBooksLocalRepository(module, rentedDaoProvider.get(), dataSourceProvider.get());
    }
}
