/*
 * Supplies an ApiDataSource by passing an AnalyticsEventsApi to
 * AppModule.provideAnalyticsRepository. AnalyticsEventsApiFactory implements
 * Factory<AnalyticsEventsApi> and so fits the provider taken here, which means building one
 * ApiDataSource can chain through that factory down to Retrofit.
 */
package app.di;

import com.solranex.data.api.features.AnalyticsEventsApi;

import app.analytics.data.ApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsRepositoryFactory implements Factory<ApiDataSource> {
    private final AppModule module;

    private final Provider<AnalyticsEventsApi> analyticsEventsApiProvider;

    public AnalyticsRepositoryFactory(AppModule module,
                                      Provider<AnalyticsEventsApi> analyticsEventsApiProvider) {
        this.module = module;
        this.analyticsEventsApiProvider = analyticsEventsApiProvider;
    }

    public static AnalyticsRepositoryFactory create(AppModule module,
                                                    Provider<AnalyticsEventsApi> analyticsEventsApiProvider) {
        return new AnalyticsRepositoryFactory(module, analyticsEventsApiProvider);
    }

    public static ApiDataSource provideAnalyticsRepository(AppModule module,
                                                           AnalyticsEventsApi api) {
        // checkNotNull throws a NullPointerException with this message when the module method
        // returns null, so a null never reaches the caller.
        return Preconditions.checkNotNull(module.provideAnalyticsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiDataSource get() {
        return provideAnalyticsRepository(module, analyticsEventsApiProvider.get());
    }
}
