/*
 * Declares a Dagger Android subcomponent and its factory for injecting members into an
 * AuthActivity.
 */
package app.di;

import com.solranex.ui.activity.auth.AuthActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthActivity> { }
}
