/*
 * Plain value holding a publisher's id, optional name, portrait address and authors.
 */
package app.db

data class PublisherRecord(
    val id: Int,
    val name: String?,
    val portraitUrl: String?,
    val authors: String?
)
