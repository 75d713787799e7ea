/*
 * Wraps AppModule.provideAnalyticsTracker as a Dagger Factory. The class name, the static method
 * provideAnalyticsHelper and the module method all differ, so a rename must follow each one. get()
 * and the static method share a single null-checked path.
 */
package app.di;

import com.solranex.analytics.FirebaseAnalyticsHelper;

import analytics.AnalyticsHelper2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnalyticsHelper2 by passing a FirebaseAnalyticsHelper to
 * AppModule.provideAnalyticsTracker.
 */
public final class ProvideAnalyticsTrackerFactory implements Factory<AnalyticsHelper2> {
    private final AppModule module;

    private final Provider<FirebaseAnalyticsHelper> helperProvider;

    public ProvideAnalyticsTrackerFactory(AppModule module,
                                   Provider<FirebaseAnalyticsHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static ProvideAnalyticsTrackerFactory create(AppModule module,
                                                 Provider<FirebaseAnalyticsHelper> helperProvider) {
        return new ProvideAnalyticsTrackerFactory(module, helperProvider);
    }

    /**
     * Callers that have already built a FirebaseAnalyticsHelper can use this directly. A null
     * AnalyticsHelper2 from the module throws NullPointerException.
     */
    public static AnalyticsHelper2 provideAnalyticsHelper(AppModule module,
                                                          FirebaseAnalyticsHelper helper) {
        return Preconditions.checkNotNull(module.provideAnalyticsTracker(helper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsHelper2 get() {
        // The helper is fetched on every call and no tracker is stored. Sharing one tracker is up
        // to whatever wraps this factory.
        return provideAnalyticsHelper(module, helperProvider.get());
    }
}
