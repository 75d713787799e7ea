/*
 * Builds a BookComplaintViewModel from six dependencies: a LoadBookUseCase, the
 * ComplaintsRepository, a Clock, NetworkUtils, a CoroutineScope and an AuthVO. The providers are
 * stored at construction and resolved only inside get(). get() forwards the six values in a fixed
 * order to newInstance and from there to the constructor. create() and the public constructor wrap
 * the providers in the same way.
 */
package com.solranex.ui.booknewcomplaint;

import com.solranex.domain.books.LoadBookUseCase;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import complaints.ComplaintsRepository;

import app.clock.Clock;

public final class ComplaintViewModelFactory implements Factory<BookComplaintViewModel> {
  private final Provider<LoadBookUseCase> loadBookUseCaseProvider;

  private final Provider<ComplaintsRepository> complaintsRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * The CoroutineScope from this provider goes to the view model as it is; this class neither
   * starts nor cancels it.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<AuthVO> authenticationProvider;

  public ComplaintViewModelFactory(Provider<LoadBookUseCase> loadBookUseCaseProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider,
      Provider<Clock> clockProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<AuthVO> authenticationProvider) {
    this.loadBookUseCaseProvider = loadBookUseCaseProvider;
    this.complaintsRepositoryProvider = complaintsRepositoryProvider;
    this.clockProvider = clockProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public BookComplaintViewModel get() {
    // Every call asks all six providers in order and runs the constructor, so no two calls return
    // the same BookComplaintViewModel object, even when they share dependencies.
    return newInstance(loadBookUseCaseProvider.get(), complaintsRepositoryProvider.get(), clockProvider.get(), networkUtilsProvider.get(), defaultScopeProvider.get(), authenticationProvider.get());
  }

  public static ComplaintViewModelFactory create(Provider<LoadBookUseCase> loadBookUseCaseProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider,
      Provider<Clock> clockProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<AuthVO> authenticationProvider) {
    return new ComplaintViewModelFactory(loadBookUseCaseProvider, complaintsRepositoryProvider, clockProvider, networkUtilsProvider, defaultScopeProvider, authenticationProvider);
  }

  /**
   * Builds the view model from ready values, without providers. The argument order matches
   * BookComplaintViewModel's constructor and has to change with it.
   */
  public static BookComplaintViewModel newInstance(LoadBookUseCase loadBookUseCase,
      ComplaintsRepository complaintsRepository, Clock clock,
      NetworkUtils networkUtils, CoroutineScope defaultScope, AuthVO authentication) {
    return new BookComplaintViewModel(loadBookUseCase, complaintsRepository, clock, networkUtils, defaultScope, authentication);
  }
}
