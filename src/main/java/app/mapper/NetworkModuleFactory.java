package app.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZoneId;

/**
 * Builds a new LoyaltyDiscountNoticeMapper on each get() call, reading the API time zone from its
 * provider at that time rather than when the factory is constructed.
 */
public final class NetworkModuleFactory implements Factory<LoyaltyDiscountNoticeMapper> {

    private final Provider<ZoneId> valueResultProvider;

    public NetworkModuleFactory(Provider<ZoneId> valueResultProvider) {
        this.valueResultProvider = valueResultProvider;
    }

    public static NetworkModuleFactory create(Provider<ZoneId> valueResultProvider) {
        return new NetworkModuleFactory(valueResultProvider);
    }

    public static LoyaltyDiscountNoticeMapper newInstance(ZoneId valueResult) {
        return new LoyaltyDiscountNoticeMapper(valueResult);
    }

    @Override
    public LoyaltyDiscountNoticeMapper get() {
        return newInstance(this.valueResultProvider.get());
    }

}
