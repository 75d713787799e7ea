/*
 * Dagger-android subcomponent; its nested factory creates the AndroidInjector used to inject a
 * ScoringPreferencesFragment instance.
 */
package com.solranex.ui.scoringpreferences;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ScoringPreferencesSubcomponent extends AndroidInjector<ScoringPreferencesFragment> {

    @Subcomponent.Factory
    interface ScoringPreferencesSubcomponentFactory extends AndroidInjector.Factory<ScoringPreferencesFragment> {

    }

}
