/*
 * Dagger factory that builds a ReadAloudViewModel from the Application its provider returns. The
 * constructor or create stores the provider, and get() reads it on each call and passes the result
 * to newInstance.
 */
package app.context;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadAloudViewModel_Factory implements Factory<ReadAloudViewModel> {
  private final Provider<Application> applicationProvider;

  public ReadAloudViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ReadAloudViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ReadAloudViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model directly from an Application. Callers holding one need no provider.
   */
  public static ReadAloudViewModel newInstance(Application application) {
    return new ReadAloudViewModel(application);
  }

  @Override
  public ReadAloudViewModel get() {
    // Returns a new view model on every call, so any reuse across calls has to happen in the
    // caller.
    return newInstance(applicationProvider.get());
  }
}
