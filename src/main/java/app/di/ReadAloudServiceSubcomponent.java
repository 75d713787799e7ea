/*
 * Declares a Dagger Android subcomponent and its factory for injecting members into a
 * ReadAloudService.
 */
package app.di;

import com.solranex.service.ReadAloudService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ReadAloudServiceSubcomponent extends AndroidInjector<ReadAloudService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadAloudService> { }
}
