/*
 * Dagger-android subcomponent whose nested factory builds the AndroidInjector used to inject an
 * OnboardingFragment.
 */
package com.solranex.ui.onboarding;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OnboardingSubcomponent extends AndroidInjector<OnboardingFragment> {

    @Subcomponent.Factory
    interface OnboardingSubcomponentFactory extends AndroidInjector.Factory<OnboardingFragment> {

    }

}
