package analytics

import com.solranex.analytics.AudioAnalytics

/**
 * The audio player's analytics as the view models take them (AppModule.provideAudioAnalyticsHelper hands
 * out FirebaseAnalyticsHelper as this).
 */
interface AudioAnalyticsHelper : AudioAnalytics
