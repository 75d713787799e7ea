/*
 * Builds OnboardingPageMapper objects for injection; since the mapper takes no constructor
 * arguments, get() simply delegates to newInstance() and returns a new mapper on every call.
 */
package app.mapper;

import dagger.internal.Factory;

public final class OnboardingPageMapper_Factory implements Factory<OnboardingPageMapper> {

    public OnboardingPageMapper_Factory() {}

    public static OnboardingPageMapper_Factory getInstance() {
        return OnboardingPageMapper_Factory.Holder.INSTANCE;
    }

    public static OnboardingPageMapper newInstance() {
        return new OnboardingPageMapper();
    }

    @Override
    public OnboardingPageMapper get() {
        return newInstance();
    }

    /**
     * The singleton factory is created when this nested class first loads, which happens on the
     * initial getInstance() call, not earlier.
     */
    private static final class Holder {
        private static final OnboardingPageMapper_Factory INSTANCE = new OnboardingPageMapper_Factory();

        private Holder() {}
    }
}
