/*
 * Wires the Dagger graph that produces a PerformanceManager from a PerformanceModule.
 * Builder.setModule must be called before build, which checks the module and passes it to the
 * private constructor. initialize turns each module binding into a provider and feeds all seven
 * into PerformanceManagerFactory. The result is wrapped in DoubleCheck, so getPerformanceManager
 * returns one instance per component.
 */
package app.perf.di;

import com.google.firebase.d_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import inject.ComponentProvider;

import installations.InstallationsApi;

import javax.inject.Provider;

import perf.PerformanceManager;
import perf.PerformanceManagerFactory;

import perfmodule.ConfigResolverFactory;
import perfmodule.FirebaseAppFactory;
import perfmodule.InstallationsFactory;
import perfmodule.PerformanceModule;
import perfmodule.RemoteConfigManagerFactory;
import perfmodule.RemoteConfigProviderFactory;
import perfmodule.SessionManagerFactory;
import perfmodule.TransportFactoryProviderFactory;

import transport.TransportFactory;

public final class DaggerPerfComponent implements PerfComponent {
    private Provider<d_2> firebaseApp;
    private Provider<ComponentProvider<c_2>> remoteConfigProvider;
    private Provider<InstallationsApi> settingsProvider;
    private Provider<ComponentProvider<TransportFactory>> transportFactoryProvider;
    private Provider<RemoteConfigManager> remoteConfigManager;
    private Provider<com.google.firebase.perf.config.a_2> configResolver;
    private Provider<SessionManager> sessionManager;
    private Provider<PerformanceManager> performanceManagerProvider;

    private DaggerPerfComponent(PerformanceModule module) {

        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each dependency provider is assigned before performanceManagerProvider, because the
     * PerformanceManagerFactory call captures these fields and would receive null if the order
     * were swapped.
     */
    private void initialize(final PerformanceModule module) {
        this.firebaseApp = FirebaseAppFactory.create(module);
        this.remoteConfigProvider = RemoteConfigProviderFactory.create(module);
        this.settingsProvider = InstallationsFactory.create(module);
        this.transportFactoryProvider = TransportFactoryProviderFactory.create(module);
        this.remoteConfigManager = RemoteConfigManagerFactory.create(module);
        this.configResolver = ConfigResolverFactory.create(module);
        this.sessionManager = SessionManagerFactory.create(module);
        // DoubleCheck builds the manager lazily on the first get() and caches it, so every later
        // getPerformanceManager call on this component returns that same object.
        this.performanceManagerProvider =
                DoubleCheck.provider(
                        PerformanceManagerFactory.create(
                                firebaseApp,
                                remoteConfigProvider,
                                settingsProvider,
                                transportFactoryProvider,
                                remoteConfigManager,
                                configResolver,
                                sessionManager));
    }

    @Override
    public PerformanceManager getPerformanceManager() {
        return performanceManagerProvider.get();
    }

    public static final class Builder {
        private PerformanceModule module;

        private Builder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when setModule was never called, so
         * no component is ever built without a module.
         */
        public PerfComponent build() {
            Preconditions.checkBuilderRequirement(module, PerformanceModule.class);
            return new DaggerPerfComponent(module);
        }

        public Builder setModule(PerformanceModule module) {
            // checkNotNull rejects a null module immediately with NullPointerException rather than
            // failing later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
