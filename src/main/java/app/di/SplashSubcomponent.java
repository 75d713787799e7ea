/*
 * Dagger Android subcomponent for injecting SplashActivity, created through its nested
 * AndroidInjector.Factory and carrying no modules of its own.
 */
package app.di;

import com.solranex.ui.activity.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {

    @Subcomponent.Factory
    interface SplashSubcomponentFactory extends AndroidInjector.Factory<SplashActivity> {
    }
}
