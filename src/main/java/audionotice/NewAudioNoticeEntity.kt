/*
 * Holds one book's audio notice record: the book id and whether the notice has been shown.
 */
package audionotice

data class NewAudioNoticeEntity(
        val bookId: Int,
        val shown: Boolean
)
