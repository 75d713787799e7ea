package app.di.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import usecase.LoadIsBooknetInstalledUseCase;

/**
 * Builds a new LoadIsBooknetInstalledUseCase on every get() call. Context and scope are fetched from their
 * providers at that point, not when the factory is created.
 */
public final class ContextFactory implements Factory<LoadIsBooknetInstalledUseCase> {
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineDispatcher> scopeProvider;

    public ContextFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> scopeProvider) {
        return new ContextFactory(contextProvider, scopeProvider);
    }

    /**
     * Builds the use case directly when no providers are involved.
     */
    public static LoadIsBooknetInstalledUseCase newInstance(Context context, CoroutineDispatcher scope) {
        return new LoadIsBooknetInstalledUseCase(context, scope);
    }

    @Override
    public LoadIsBooknetInstalledUseCase get() {
        return newInstance(this.contextProvider.get(), this.scopeProvider.get());
    }

}
