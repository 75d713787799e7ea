/*
 * Holds one announcement read from remote config: an id, optional texts, links and images, and a
 * cancelable flag.
 */
package announcements

data class AnnouncementEntity(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val detailsUrl: String?,
    val infoUrl: String?,
    val thumbnailUrl: String?,
    val imageUrl: String?,
    val actionText: String?,
    val actionUrl: String?,
    val cancelable: Boolean
)
