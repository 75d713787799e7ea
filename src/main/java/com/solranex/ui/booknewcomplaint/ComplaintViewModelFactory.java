package com.solranex.ui.booknewcomplaint;

import com.solranex.domain.books.LoadBookUseCase;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import complaints.ComplaintsRepository;

import app.clock.Clock;

/**
 * Creates a BookComplaintViewModel. All six dependencies come from providers on every get().
 */
public final class ComplaintViewModelFactory implements Factory<BookComplaintViewModel> {
  private final Provider<LoadBookUseCase> getBookUseCase;

  private final Provider<ComplaintsRepository> complaintRemoteSource;

  /**
   * This provider supplies a Clock, which becomes the view model's third constructor argument.
   */
  private final Provider<Clock> complaintRepository;

  private final Provider<NetworkUtils> errorReporter;

  private final Provider<CoroutineScope> coroutineScope;

  private final Provider<AuthVO> authVO;

  public ComplaintViewModelFactory(Provider<LoadBookUseCase> getBookUseCase,
      Provider<ComplaintsRepository> complaintRemoteSource,
      Provider<Clock> complaintRepository, Provider<NetworkUtils> errorReporter,
      Provider<CoroutineScope> coroutineScope, Provider<AuthVO> authVO) {
    this.getBookUseCase = getBookUseCase;
    this.complaintRemoteSource = complaintRemoteSource;
    this.complaintRepository = complaintRepository;
    this.errorReporter = errorReporter;
    this.coroutineScope = coroutineScope;
    this.authVO = authVO;
  }

  @Override
  public BookComplaintViewModel get() {
    // Argument order must match the BookComplaintViewModel constructor, and the providers are
    // queried left to right.
    return newInstance(getBookUseCase.get(), complaintRemoteSource.get(), complaintRepository.get(), errorReporter.get(), coroutineScope.get(), authVO.get());
  }

  public static ComplaintViewModelFactory create(Provider<LoadBookUseCase> getBookUseCase,
      Provider<ComplaintsRepository> complaintRemoteSource,
      Provider<Clock> complaintRepository, Provider<NetworkUtils> errorReporter,
      Provider<CoroutineScope> coroutineScope, Provider<AuthVO> authVO) {
    return new ComplaintViewModelFactory(getBookUseCase, complaintRemoteSource, complaintRepository, errorReporter, coroutineScope, authVO);
  }

  /**
   * Builds the view model from ready instances without touching any provider.
   */
  public static BookComplaintViewModel newInstance(LoadBookUseCase getBookUseCase,
      ComplaintsRepository complaintRemoteSource, Clock complaintRepository,
      NetworkUtils errorReporter, CoroutineScope coroutineScope, AuthVO authVO) {
    return new BookComplaintViewModel(getBookUseCase, complaintRemoteSource, complaintRepository, errorReporter, coroutineScope, authVO);
  }
}
