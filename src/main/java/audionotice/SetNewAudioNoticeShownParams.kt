package audionotice

/**
 * Book whose new-audio notice is marked shown or not.
 */
data class SetNewAudioNoticeShownParams(val bookId: Int, val shown: Boolean)
