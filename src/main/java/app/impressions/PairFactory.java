package app.impressions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new repository, and nothing is cached.
 */
public final class PairFactory implements Factory<ImpressionRepositoryImpl> {

    private final Provider<ImpressionDataSource> firstProvider;
    private final Provider<ImpressionDataSource> secondProvider;

    public PairFactory(Provider<ImpressionDataSource> firstProvider,
            Provider<ImpressionDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairFactory create(Provider<ImpressionDataSource> firstProvider,
            Provider<ImpressionDataSource> secondProvider) {
        return new PairFactory(firstProvider, secondProvider);
    }

    public static ImpressionRepositoryImpl newInstance(
            ImpressionDataSource apiDataSource,
            ImpressionDataSource daoDataSource) {
        return new ImpressionRepositoryImpl(apiDataSource, daoDataSource);
    }

    @Override
    public ImpressionRepositoryImpl get() {
        // Both providers have the same type, so order alone decides the roles: the first becomes
        // apiDataSource and the second becomes daoDataSource. Swapping them compiles without
        // error.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
