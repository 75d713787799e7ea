/*
 * Dagger factory for ImpressionRepositoryImpl, which is built from two ImpressionDataSource
 * values, an API one and a DAO one. get() resolves both providers on each call and passes the
 * results to newInstance.
 */
package app.impressions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressionRepositoryImpl_Factory implements Factory<ImpressionRepositoryImpl> {

    private final Provider<ImpressionDataSource> apiDataSourceProvider;
    private final Provider<ImpressionDataSource> daoDataSourceProvider;

    public ImpressionRepositoryImpl_Factory(Provider<ImpressionDataSource> apiDataSourceProvider,
            Provider<ImpressionDataSource> daoDataSourceProvider) {
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.daoDataSourceProvider = daoDataSourceProvider;
    }

    public static ImpressionRepositoryImpl_Factory create(Provider<ImpressionDataSource> apiDataSourceProvider,
            Provider<ImpressionDataSource> daoDataSourceProvider) {
        return new ImpressionRepositoryImpl_Factory(apiDataSourceProvider, daoDataSourceProvider);
    }

    public static ImpressionRepositoryImpl newInstance(
            ImpressionDataSource apiDataSource,
            ImpressionDataSource daoDataSource) {
        return new ImpressionRepositoryImpl(apiDataSource, daoDataSource);
    }

    @Override
    public ImpressionRepositoryImpl get() {
        // Both providers yield the same type, so only argument position separates the API source
        // from the DAO source. Swapping them would still compile but would hand the repository the
        // wrong sources.
        return newInstance(apiDataSourceProvider.get(), daoDataSourceProvider.get());
    }
}
