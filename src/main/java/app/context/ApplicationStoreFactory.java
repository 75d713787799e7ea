package app.context;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationStoreFactory implements Factory<ReadAloudViewModel> {
  private final Provider<Application> applicationProvider;

  public ApplicationStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationStoreFactory create(Provider<Application> applicationProvider) {
    return new ApplicationStoreFactory(applicationProvider);
  }

  /**
   * Builds the view model directly from an Application. Callers holding one need no provider.
   */
  public static ReadAloudViewModel newInstance(Application application) {
    return new ReadAloudViewModel(application);
  }

  @Override
  public ReadAloudViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
