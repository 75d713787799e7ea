/*
 * Supplies one AnalyticsHelperImpl in Dagger's singleton scope, built from the injected Context,
 * wherever AnalyticsHelper is requested.
 */
package app.modules

import android.content.Context
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.util.AnalyticsHelperImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun provideAnalyticsHelper(context: Context): AnalyticsHelper {
        return AnalyticsHelperImpl(context)
    }
}
