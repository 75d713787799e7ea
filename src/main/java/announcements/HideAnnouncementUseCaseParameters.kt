/*
 * Carries the announcement id and the moment it was hidden.
 */
package announcements

data class HideAnnouncementUseCaseParameters(
    val announcementId: Int,
    val hiddenAt: org.threeten.bp.Instant
)
