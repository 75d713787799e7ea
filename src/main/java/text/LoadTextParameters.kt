package text

/**
 * The chapter whose text is loaded.
 */
data class LoadTextParameters(val textId: Int)
