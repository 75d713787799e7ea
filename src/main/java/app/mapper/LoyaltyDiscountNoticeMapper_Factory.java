package app.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZoneId;

/**
 * Builds a new LoyaltyDiscountNoticeMapper on each get() call, reading the API time zone from its
 * provider at that time rather than when the factory is constructed.
 */
public final class LoyaltyDiscountNoticeMapper_Factory implements Factory<LoyaltyDiscountNoticeMapper> {

    private final Provider<ZoneId> apiZoneIdProvider;

    public LoyaltyDiscountNoticeMapper_Factory(Provider<ZoneId> apiZoneIdProvider) {
        this.apiZoneIdProvider = apiZoneIdProvider;
    }

    public static LoyaltyDiscountNoticeMapper_Factory create(Provider<ZoneId> apiZoneIdProvider) {
        return new LoyaltyDiscountNoticeMapper_Factory(apiZoneIdProvider);
    }

    public static LoyaltyDiscountNoticeMapper newInstance(ZoneId apiZoneId) {
        return new LoyaltyDiscountNoticeMapper(apiZoneId);
    }

    @Override
    public LoyaltyDiscountNoticeMapper get() {
        return newInstance(this.apiZoneIdProvider.get());
    }

}
