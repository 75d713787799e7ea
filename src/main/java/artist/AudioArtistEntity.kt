/*
 * Artist value; followed can change in place, and bookId is optional.
 */
package artist

data class AudioArtistEntity(
    val id: Int,
    val name: String,
    val portraitUrl: String,
    var followed: Boolean = false,
    val books: Int,
    val bookId: Int? = null
)
