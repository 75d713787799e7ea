/*
 * Dagger subcomponent whose Factory creates an AndroidInjector for a given
 * DefaultFirebaseMessagingService instance so its injected members can be filled.
 */
package app.di;

import com.solranex.service.DefaultFirebaseMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FirebaseMessagingServiceSubcomponent extends AndroidInjector<DefaultFirebaseMessagingService> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DefaultFirebaseMessagingService> {}
}
