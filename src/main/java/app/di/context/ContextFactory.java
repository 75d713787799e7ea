package app.di.context;

import android.app.Application;

import com.solranex.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.LoadIsBooknetInstalledUseCase;

/**
 * Builds a new LoadIsBooknetInstalledUseCase on every get() call. Context and scope are fetched from their
 * providers at that point, not when the factory is created.
 */
public final class ContextFactory implements Factory<LoadIsBooknetInstalledUseCase> {
    private final Provider<Application> contextProvider;
    private final Provider<Config> scopeProvider;

    public ContextFactory(Provider<Application> contextProvider, Provider<Config> scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ContextFactory create(Provider<Application> contextProvider, Provider<Config> scopeProvider) {
        return new ContextFactory(contextProvider, scopeProvider);
    }

    /**
     * Builds the use case directly when no providers are involved.
     */
    public static LoadIsBooknetInstalledUseCase newInstance(Application context, Config scope) {
        return new LoadIsBooknetInstalledUseCase(context, scope);
    }

    @Override
    public LoadIsBooknetInstalledUseCase get() {
        return newInstance(this.contextProvider.get(), this.scopeProvider.get());
    }

}
