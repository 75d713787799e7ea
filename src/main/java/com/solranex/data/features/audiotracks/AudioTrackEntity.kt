package com.solranex.data.features.audiotracks

/**
 * One track of an audiobook as the data layer keeps it: the chapter (content) it reads, where it
 * streams from, its length in seconds and size in bytes, and whether the user may play it.
 */
data class AudioTrackEntity(
    val id: Int,
    val bookId: Int,
    val contentId: Int,
    val source: String,
    val index: Int,
    val access: Boolean,
    val duration: Long,
    val size: Long,
    var updatedAt: Long,
    val artistIds: List<Int>
)
