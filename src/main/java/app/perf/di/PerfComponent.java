/*
 * Dagger component contract exposing the singleton-scoped PerformanceManager; DaggerPerfComponent
 * implements it.
 */
package app.perf.di;

import dagger.Component;

import javax.inject.Singleton;

import perf.PerformanceManager;

@Singleton
@Component
public interface PerfComponent {
    /**
     * @return the singleton performance manager.
     */
    PerformanceManager getPerformanceManager();
}
