/*
 * Builds FinishRentDialogViewModel instances from four providers. get() reads each provider at
 * call time and passes the values, in constructor order, to newInstance, which calls the
 * constructor, so each get() returns a new view model. create() is a static alias for the
 * constructor, and newInstance lets callers that already hold the four dependencies skip the
 * providers.
 */
package com.solranex.ui.rent;

import com.solranex.domain.rent.LoadRentedBooksUseCase;
import com.solranex.model.Synchronization;
import com.solranex.shared.domain.books.SetRentFinishedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RentViewModelFactory implements Factory<FinishRentDialogViewModel> {
  private final Provider<SetRentFinishedUseCase> setRentFinishedUseCaseProvider;

  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<LoadRentedBooksUseCase> rentUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Only stores the providers; none is read until get(), so a failing binding surfaces on the
   * first get(), not here.
   */
  public RentViewModelFactory(Provider<SetRentFinishedUseCase> setRentFinishedUseCaseProvider,
      Provider<Synchronization> synchronizationProvider,
      Provider<LoadRentedBooksUseCase> rentUseCaseProvider, Provider<CoroutineScope> scopeProvider) {
    this.setRentFinishedUseCaseProvider = setRentFinishedUseCaseProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.rentUseCaseProvider = rentUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FinishRentDialogViewModel get() {
    // Argument order must match newInstance and the FinishRentDialogViewModel constructor: use
    // case, synchronization, rented-books use case, scope.
    return newInstance(setRentFinishedUseCaseProvider.get(), synchronizationProvider.get(), rentUseCaseProvider.get(), scopeProvider.get());
  }

  public static RentViewModelFactory create(
      Provider<SetRentFinishedUseCase> setRentFinishedUseCaseProvider,
      Provider<Synchronization> synchronizationProvider,
      Provider<LoadRentedBooksUseCase> rentUseCaseProvider, Provider<CoroutineScope> scopeProvider) {
    return new RentViewModelFactory(setRentFinishedUseCaseProvider, synchronizationProvider, rentUseCaseProvider, scopeProvider);
  }

  public static FinishRentDialogViewModel newInstance(
      SetRentFinishedUseCase setRentFinishedUseCase, Synchronization synchronization,
      LoadRentedBooksUseCase rentUseCase, CoroutineScope scope) {
    return new FinishRentDialogViewModel(setRentFinishedUseCase, synchronization, rentUseCase, scope);
  }
}
