/*
 * Dagger factory that turns ScoringModule.provideScoring into a Scoring binding. get() pulls a
 * Context and an AnalyticsHelper from their providers at call time and passes them, together with
 * the module, to provideScoringCommon. That method calls the module and rejects a null result.
 */
package com.solranex.ui.scoringcommon;

import android.content.Context;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoringCommonProviderFactory implements Factory<Scoring> {
  private final ScoringModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ScoringCommonProviderFactory(ScoringModule module, Provider<Context> contextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public Scoring get() {
    return provideScoringCommon(module, contextProvider.get(), analyticsHelperProvider.get());
  }

  public static ScoringCommonProviderFactory create(ScoringModule module,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ScoringCommonProviderFactory(module, contextProvider, analyticsHelperProvider);
  }

  public static Scoring provideScoringCommon(ScoringModule instance, Context context,
      AnalyticsHelper analyticsHelper) {
    // A null from provideScoring makes checkNotNull throw NullPointerException with this message
    // instead of handing null on to whatever depends on Scoring.
    return Preconditions.checkNotNull(instance.provideScoring(context, analyticsHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
