/*
 * Worker factory that builds a SaveFcmTokenWorker from the given context and parameters, resolving
 * a StoreFcmTokenUseCase from the injected provider at each createWorker call rather than when the
 * factory is built.
 */
package com.solranex.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.fcm.sync.StoreFcmTokenUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SaveFcmTokenWorkerFactory implements SaveFcmTokenWorker.Factory {
    private final Provider<StoreFcmTokenUseCase> repositoryProvider;

    @Inject
    public SaveFcmTokenWorkerFactory(Provider<StoreFcmTokenUseCase> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Each worker receives the provider's current value, so an unscoped provider gives every
        // worker its own use case.
        return new SaveFcmTokenWorker(
            context, workerParameters, repositoryProvider.get()
        );
    }
}
