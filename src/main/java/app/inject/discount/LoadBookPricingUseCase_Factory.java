/*
 * Dagger factory for LoadBookPricingUseCase, which needs a books repository, a discount manager,
 * network utilities and an IO coroutine dispatcher. The factory holds one provider per dependency.
 * create() wraps the providers into a factory, newInstance() builds a use case from values already
 * resolved, and get() joins the two by resolving every provider and calling newInstance.
 */
package app.inject.discount;

import com.solranex.data.features.books.BooksRepository;
import com.solranex.model.DiscountManager;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadBookPricingUseCase_Factory implements Factory<LoadBookPricingUseCase> {

    /**
     * Providers are stored unresolved, so nothing is fetched until get() runs. Each get() asks all
     * four afresh and builds a new use case, with whatever scoping those providers apply.
     */
    private final Provider<BooksRepository> booksRepositoryProvider;
    private final Provider<DiscountManager> discountManagerProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public LoadBookPricingUseCase_Factory(
            Provider<BooksRepository> booksRepositoryProvider,
            Provider<DiscountManager> discountManagerProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.booksRepositoryProvider = booksRepositoryProvider;
        this.discountManagerProvider = discountManagerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static LoadBookPricingUseCase_Factory create(
            Provider<BooksRepository> booksRepositoryProvider,
            Provider<DiscountManager> discountManagerProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new LoadBookPricingUseCase_Factory(
                booksRepositoryProvider,
                discountManagerProvider,
                networkUtilsProvider,
                ioDispatcherProvider);
    }

    /**
     * Builds the use case directly from resolved values and bypasses the providers. Its parameter
     * order mirrors the LoadBookPricingUseCase constructor it calls.
     */
    public static LoadBookPricingUseCase newInstance(
            BooksRepository booksRepository,
            DiscountManager discountManager,
            NetworkUtils networkUtils,
            CoroutineDispatcher ioDispatcher) {
        return new LoadBookPricingUseCase(
                booksRepository,
                discountManager,
                networkUtils,
                ioDispatcher);
    }

    @Override
    public LoadBookPricingUseCase get() {
        // The order of these calls must match the order of newInstance's parameters.
        return newInstance(
                booksRepositoryProvider.get(),
                discountManagerProvider.get(),
                networkUtilsProvider.get(),
                ioDispatcherProvider.get());
    }
}
