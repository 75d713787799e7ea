/*
 * Dagger factory for FcmTokenService. get() asks the stored provider for an FcmTokensRepository
 * and passes it to newInstance, so each call constructs a new service around that repository.
 */
package com.solranex.data.fcmtoken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<FcmTokenService> {

    private final Provider<FcmTokensRepository> fcmTokensRepositoryProvider;


    public ServiceFactory(Provider<FcmTokensRepository> fcmTokensRepositoryProvider) {
        this.fcmTokensRepositoryProvider = fcmTokensRepositoryProvider;
    }

    public static ServiceFactory create(Provider<FcmTokensRepository> fcmTokensRepositoryProvider) {
        return new ServiceFactory(fcmTokensRepositoryProvider);
    }

    public static FcmTokenService newInstance(FcmTokensRepository fcmTokensRepository) {
        return new FcmTokenService(fcmTokensRepository);
    }

    @Override
    public FcmTokenService get() {
        // The repository is fetched at each call rather than at construction, so whether services
        // share one repository depends on that provider's scoping.
        return newInstance(this.fcmTokensRepositoryProvider.get());
    }
}
