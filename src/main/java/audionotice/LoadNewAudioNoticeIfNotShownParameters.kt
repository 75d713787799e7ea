package audionotice

/**
 * Book whose new-audio notice is asked for.
 */
data class LoadNewAudioNoticeIfNotShownParameters(val bookId: Int)
