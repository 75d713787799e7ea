/*
 * Supplies RentedBooksApi by passing the Retrofit from its provider to
 * AppModule.provideRentedBooksApi, throwing a NullPointerException if the module returns null.
 * RentedBooksRepositoryProviderFactory takes a RentedBooksApi provider and can be fed by this
 * factory.
 */
package app.di;

import com.solranex.data.api.features.rent.RentedBooksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RentedBooksApiFactory implements Factory<RentedBooksApi> {
    private final AppModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RentedBooksApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RentedBooksApiFactory create(AppModule module,
                                               Provider<Retrofit> retrofitProvider) {
        return new RentedBooksApiFactory(module, retrofitProvider);
    }

    /**
     * Static path for a Retrofit the caller already holds, with the same check as get().
     */
    public static RentedBooksApi provideRentedBooksApi(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideRentedBooksApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RentedBooksApi get() {
        return provideRentedBooksApi(module, retrofitProvider.get());
    }
}
