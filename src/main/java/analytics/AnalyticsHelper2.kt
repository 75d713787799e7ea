package analytics

import com.solranex.analytics.AnnouncementAnalytics

/**
 * The analytics the session tracker, announcements and the migration dialog report to
 * (AppModule.provideAnalyticsTracker hands out FirebaseAnalyticsHelper as this).
 */
interface AnalyticsHelper2 : AnnouncementAnalytics {
    /** The user has now spent this many minutes in one session (5 or 10). */
    fun logSessionEvent(minutes: Int)
}
