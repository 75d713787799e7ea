package com.solranex.analytics

/**
 * Announcement analytics hooks. FirebaseAnalyticsHelper implements them together with
 * AudioAnalytics.
 */
interface AnnouncementAnalytics {
    // Booknet migration
    fun logBooknetMigrationEngagement()

    fun logBooknetMigrationStayAction()

    fun logBooknetMigrationInstallAction()

    fun logBooknetMigrationLaunchAction()


    // General announcement logging methods
    fun logAnnouncementAction(id: Int, action: String)
    fun logAnnouncementDetails(id: Int)
    fun logAnnouncementHide(id: Int)

}
