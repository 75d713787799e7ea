/*
 * Dagger subcomponent whose Factory creates an AndroidInjector for a given AudioPlayerService
 * instance.
 */
package app.di;

import com.solranex.service.AudioPlayerService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AudioPlayerServiceSubcomponent extends AndroidInjector<AudioPlayerService> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AudioPlayerService> {}
}
