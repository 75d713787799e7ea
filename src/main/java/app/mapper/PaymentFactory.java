package app.mapper;

import dagger.internal.Factory;

public final class PaymentFactory implements Factory<OnboardingPageMapper> {

    public PaymentFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new OnboardingPageMapper.
     */
    public static PaymentFactory getInstance() {
        return PaymentFactory.Holder.INSTANCE;
    }

    public static OnboardingPageMapper newInstance() {
        return new OnboardingPageMapper();
    }

    @Override
    public OnboardingPageMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final PaymentFactory INSTANCE = new PaymentFactory();

        private Holder() {}
    }
}
