package com.solranex.data.api.features.audio

import com.google.gson.annotations.SerializedName

/**
 * ### Value object of the listening session
 *
 * Used to pack body of /v1/audio/sessions request
 */
data class SessionItem(
    // ID of the audio track where listening was from
    @SerializedName("audio_id")
    val audioId: Int,
    // ID of the book where audio track was from
    @SerializedName("book_id")
    val bookId: Int,
    // ID of the chapter that relates to this audio track
    @SerializedName("chapter_id")
    val chapterId: Int,
    // Time of the session
    @SerializedName("created_at")
    val createdAt: String,
    // Duration to count in the session
    @SerializedName("duration_local")
    val localDuration: Int,
    // Total duration
    @SerializedName("duration_global")
    val durationGlobal: Long,
    // Index of the session
    @SerializedName("session_index")
    val sessionIndex: Int
) {
    /**
     * Log labels differ from the properties: chapterId prints as textId and sessionIndex as
     * longSessionIndex. localDuration is an Int, totalDuration a Long; createdAt goes as a plain
     * string.
     */
    override fun toString(): String =
        "AudioSessionsApiItem(audioId=$audioId, bookId=$bookId, textId=$chapterId, createdAt=$createdAt" +
            ", localDuration=$localDuration, totalDuration=$durationGlobal, longSessionIndex=$sessionIndex)"
}
