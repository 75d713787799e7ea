package app.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import common.ValueResult;

/**
 * Builds a new LoyaltyDiscountNoticeMapper on each get() call, reading the ValueResult from its
 * provider at that time rather than when the factory is constructed.
 */
public final class NetworkModuleFactory implements Factory<LoyaltyDiscountNoticeMapper> {

    private final Provider<ValueResult> valueResultProvider;

    public NetworkModuleFactory(Provider<ValueResult> valueResultProvider) {
        this.valueResultProvider = valueResultProvider;
    }

    public static NetworkModuleFactory create(Provider<ValueResult> valueResultProvider) {
        return new NetworkModuleFactory(valueResultProvider);
    }

    public static LoyaltyDiscountNoticeMapper newInstance(ValueResult valueResult) {
        return new LoyaltyDiscountNoticeMapper(valueResult);
    }

    @Override
    public LoyaltyDiscountNoticeMapper get() {
        return newInstance(this.valueResultProvider.get());
    }

}
