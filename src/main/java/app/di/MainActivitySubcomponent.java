/*
 * Declares a Dagger Android subcomponent and its factory for injecting members into a
 * MainActivity.
 */
package app.di;

import com.solranex.view.activity.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> { }
}
