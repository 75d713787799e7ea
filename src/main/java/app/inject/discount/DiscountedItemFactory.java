package app.inject.discount;

import com.solranex.data.features.books.BooksRepository;
import com.solranex.model.DiscountManager;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for LoadBookPricingUseCase. Each get() pulls all four dependencies from their
 * providers again and returns a new use case.
 */
public final class DiscountedItemFactory implements Factory<LoadBookPricingUseCase> {

    private final Provider<BooksRepository> bookRepositoryProvider;
    private final Provider<DiscountManager> discountManagerProvider;
    private final Provider<NetworkUtils> storeProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public DiscountedItemFactory(
            Provider<BooksRepository> bookRepositoryProvider,
            Provider<DiscountManager> discountManagerProvider,
            Provider<NetworkUtils> storeProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.bookRepositoryProvider = bookRepositoryProvider;
        this.discountManagerProvider = discountManagerProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DiscountedItemFactory create(
            Provider<BooksRepository> bookRepositoryProvider,
            Provider<DiscountManager> discountManagerProvider,
            Provider<NetworkUtils> storeProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new DiscountedItemFactory(
                bookRepositoryProvider,
                discountManagerProvider,
                storeProvider,
                dispatcherProvider);
    }

    /**
     * Arguments are passed to the constructor by position. Any change to the constructor's
     * parameter order has to be matched here and in get().
     */
    public static LoadBookPricingUseCase newInstance(
            BooksRepository bookRepository,
            DiscountManager discountManager,
            NetworkUtils storeUtils,
            CoroutineDispatcher dispatcher) {
        return new LoadBookPricingUseCase(
                bookRepository,
                discountManager,
                storeUtils,
                dispatcher);
    }

    @Override
    public LoadBookPricingUseCase get() {
        // The order of these calls must match the order of newInstance's parameters. NetworkUtils
        // arrives through storeProvider.
        return newInstance(
                bookRepositoryProvider.get(),
                discountManagerProvider.get(),
                storeProvider.get(),
                dispatcherProvider.get());
    }
}
