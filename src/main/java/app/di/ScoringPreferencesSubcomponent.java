/*
 * Declares a Dagger Android subcomponent that injects ScoringPreferencesActivity. Its nested
 * factory interface creates it, and the subcomponent lists no modules of its own.
 */
package app.di;

import com.solranex.ui.scoringpreferences.ScoringPreferencesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ScoringPreferencesSubcomponent extends AndroidInjector<ScoringPreferencesActivity> {
    @Subcomponent.Factory
    interface ScoringPreferencesSubcomponentFactory extends AndroidInjector.Factory<ScoringPreferencesActivity> {
    }
}
