/*
 * Dagger module that binds Scoring to one app-wide TtsScoring, built from the injected Context and
 * AnalyticsHelper.
 */
package com.solranex.ui.scoringcommon

import android.content.Context
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class ScoringModule {
    @Provides
    @Singleton
    fun provideScoring(context: Context, analyticsHelper: AnalyticsHelper): Scoring {
        return TtsScoring(context, analyticsHelper)
    }
}
