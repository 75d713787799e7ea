/*
 * Declares a Dagger Android subcomponent, and the factory that creates it, for injecting an
 * OnboardingActivity's members.
 */
package app.di;

import com.solranex.ui.onboarding.OnboardingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> { }
}
