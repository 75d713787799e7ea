/*
 * Declares a Dagger Android subcomponent and its factory for injecting members into a
 * ReaderActivity.
 */
package app.di;

import com.solranex.reader.ReaderActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ReaderActivitySubcomponent extends AndroidInjector<ReaderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderActivity> { }
}
