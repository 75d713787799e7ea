/*
 * Declares a Dagger subcomponent whose injector fills the injectable members of an
 * AudioDownloadService, built through the nested factory.
 */
package app.di;

import com.solranex.service.AudioDownloadService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AudioDownloadServiceSubcomponent extends AndroidInjector<AudioDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioDownloadService> {
    }
}
