package com.solranex.ui.booknewreply;

import android.app.Application;

import com.solranex.domain.replies.CreateReplyUseCase;
import com.solranex.domain.replies.GetReplyUseCase;
import com.solranex.domain.replies.SetReplyTextUseCase;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewBookReplyViewModel from the application, three reply use cases and analytics, all
 * resolved through providers.
 */
public final class NewReplyViewModelFactory implements Factory<NewBookReplyViewModel> {
  private final Provider<Application> application;

  private final Provider<CreateReplyUseCase> replyRepository;

  /**
   * Supplies a GetReplyUseCase, which becomes the view model's third constructor argument.
   */
  private final Provider<GetReplyUseCase> sendReplyUseCase;

  private final Provider<SetReplyTextUseCase> replyValidator;

  private final Provider<AnalyticsHelper> analyticsHelper;

  public NewReplyViewModelFactory(Provider<Application> application,
      Provider<CreateReplyUseCase> replyRepository,
      Provider<GetReplyUseCase> sendReplyUseCase, Provider<SetReplyTextUseCase> replyValidator,
      Provider<AnalyticsHelper> analyticsHelper) {
    this.application = application;
    this.replyRepository = replyRepository;
    this.sendReplyUseCase = sendReplyUseCase;
    this.replyValidator = replyValidator;
    this.analyticsHelper = analyticsHelper;
  }

  @Override
  public NewBookReplyViewModel get() {
    // Each call queries every provider again and returns a new view model.
    return newInstance(application.get(), replyRepository.get(), sendReplyUseCase.get(), replyValidator.get(), analyticsHelper.get());
  }

  public static NewReplyViewModelFactory create(Provider<Application> application,
      Provider<CreateReplyUseCase> replyRepository,
      Provider<GetReplyUseCase> sendReplyUseCase, Provider<SetReplyTextUseCase> replyValidator,
      Provider<AnalyticsHelper> analyticsHelper) {
    return new NewReplyViewModelFactory(application, replyRepository, sendReplyUseCase, replyValidator, analyticsHelper);
  }

  /**
   * Skips the providers. Callers pass instances in the constructor's argument order.
   */
  public static NewBookReplyViewModel newInstance(Application application,
      CreateReplyUseCase replyRepository, GetReplyUseCase sendReplyUseCase,
      SetReplyTextUseCase replyValidator, AnalyticsHelper analyticsHelper) {
    return new NewBookReplyViewModel(application, replyRepository, sendReplyUseCase, replyValidator, analyticsHelper);
  }
}
