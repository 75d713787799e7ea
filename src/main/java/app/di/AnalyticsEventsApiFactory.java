/*
 * Builds AnalyticsEventsApi for Dagger by handing a Retrofit instance to
 * AppModule.provideAnalyticsEventsApi. get() fetches Retrofit from its provider and delegates to
 * the static provideAnalyticsEventsApi, so both entry points run the same null check.
 */
package app.di;

import com.solranex.data.api.features.AnalyticsEventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnalyticsEventsApiFactory implements Factory<AnalyticsEventsApi> {
    private final AppModule module;

    /**
     * Queried on each get(). This class keeps no Retrofit or AnalyticsEventsApi, so any reuse
     * depends on how the provider is built.
     */
    private final Provider<Retrofit> retrofitProvider;

    public AnalyticsEventsApiFactory(AppModule module,
                                     Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static AnalyticsEventsApiFactory create(AppModule module,
                                                   Provider<Retrofit> retrofitProvider) {
        return new AnalyticsEventsApiFactory(module, retrofitProvider);
    }

    public static AnalyticsEventsApi provideAnalyticsEventsApi(AppModule module,
                                                               Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideAnalyticsEventsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsEventsApi get() {
        return provideAnalyticsEventsApi(module, retrofitProvider.get());
    }
}
