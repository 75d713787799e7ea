/*
 * Builds a NewBookReplyViewModel from the Application, a CreateReplyUseCase, a GetReplyUseCase, a
 * SetReplyTextUseCase and an AnalyticsHelper. The providers are held unresolved and read only in
 * get(). get() passes the five values in a fixed order through newInstance to the constructor.
 * create() does nothing but call the public constructor with the same providers.
 */
package com.solranex.ui.booknewreply;

import android.app.Application;

import com.solranex.domain.replies.CreateReplyUseCase;
import com.solranex.domain.replies.GetReplyUseCase;
import com.solranex.domain.replies.SetReplyTextUseCase;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewReplyViewModelFactory implements Factory<NewBookReplyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CreateReplyUseCase> createReplyUseCaseProvider;

  /**
   * Holds the GetReplyUseCase, which reaches the view model as the third constructor argument,
   * between the create and set-text use cases.
   */
  private final Provider<GetReplyUseCase> loadReplyUseCaseProvider;

  private final Provider<SetReplyTextUseCase> setReplyTextUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public NewReplyViewModelFactory(Provider<Application> applicationProvider,
      Provider<CreateReplyUseCase> createReplyUseCaseProvider,
      Provider<GetReplyUseCase> loadReplyUseCaseProvider, Provider<SetReplyTextUseCase> setReplyTextUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.createReplyUseCaseProvider = createReplyUseCaseProvider;
    this.loadReplyUseCaseProvider = loadReplyUseCaseProvider;
    this.setReplyTextUseCaseProvider = setReplyTextUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public NewBookReplyViewModel get() {
    // Resolves all five providers on each call and returns a new view model. If a provider throws,
    // the ones after it are not asked and nothing is built.
    return newInstance(applicationProvider.get(), createReplyUseCaseProvider.get(), loadReplyUseCaseProvider.get(), setReplyTextUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static NewReplyViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CreateReplyUseCase> createReplyUseCaseProvider,
      Provider<GetReplyUseCase> loadReplyUseCaseProvider, Provider<SetReplyTextUseCase> setReplyTextUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new NewReplyViewModelFactory(applicationProvider, createReplyUseCaseProvider, loadReplyUseCaseProvider, setReplyTextUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * The argument order mirrors the constructor, so adding a dependency means changing this
   * signature, get(), the fields and create() together.
   */
  public static NewBookReplyViewModel newInstance(Application application,
      CreateReplyUseCase createReplyUseCase, GetReplyUseCase loadReplyUseCase,
      SetReplyTextUseCase setReplyTextUseCase, AnalyticsHelper analyticsHelper) {
    return new NewBookReplyViewModel(application, createReplyUseCase, loadReplyUseCase, setReplyTextUseCase, analyticsHelper);
  }
}
