/*
 * Announcement whose optional text and URL fields drive derived flags; each has* flag is true only
 * when its field is neither null nor blank.
 */
package com.solranex.model

data class Announcement(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val thumbnailUrl: String?,
    val imageUrl: String?,
    val body: String?,
    val detailsUrl: String?,
    val infoUrl: String?,
    val actionUrl: String?,
    val actionText: String?,
    val cancellable: Boolean,
) {

    val hasTitle: Boolean get() = !title.isNullOrBlank()
    val hasSubtitle: Boolean get() = !subtitle.isNullOrBlank()
    val hasThumbnail: Boolean get() = !thumbnailUrl.isNullOrBlank()
    val hasImage: Boolean get() = !imageUrl.isNullOrBlank()
    val hasBody: Boolean get() = !body.isNullOrBlank()
    val hasDetails: Boolean get() = !detailsUrl.isNullOrBlank()
    /**
     * Options exist when the announcement can be cancelled or has an info or details link; e.g.
     * cancellable=false, infoUrl=" ", detailsUrl="x" gives true.
     */
    val hasOptions: Boolean get() = cancellable || hasInfo || hasDetails
    val hasInfo: Boolean get() = !infoUrl.isNullOrBlank()
    /**
     * An action needs both label and URL; a label with a blank URL yields false.
     */
    val hasFirstAction: Boolean get() = !actionText.isNullOrBlank() && !actionUrl.isNullOrBlank()

    enum class Location(val dataKey: String) {
        SHOW_CASE("showcase"),
        UNSUPPORTED("unsupported"),
    }

}
