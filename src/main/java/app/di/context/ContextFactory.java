package app.di.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds a new AnalyticsTracker on every get() call. Context and scope are fetched from their
 * providers at that point, not when the factory is created.
 */
public final class ContextFactory implements Factory<AnalyticsTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<i0_2> scopeProvider;

    public ContextFactory(Provider<Context> contextProvider, Provider<i0_2> scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider, Provider<i0_2> scopeProvider) {
        return new ContextFactory(contextProvider, scopeProvider);
    }

    /**
     * Builds the tracker directly when no providers are involved.
     */
    public static AnalyticsTracker newInstance(Context context, i0_2 scope) {
        return new AnalyticsTracker(context, scope);
    }

    @Override
    public AnalyticsTracker get() {
        return newInstance(this.contextProvider.get(), this.scopeProvider.get());
    }

}
