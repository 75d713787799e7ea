package com.solranex.data.api.features.audio

import com.google.gson.annotations.SerializedName

/**
 * ### Value object of the track
 *
 * Used to unpack response of /v1/audio/parts
 */
data class TrackItem(
    // ID of the audio track
    @SerializedName("audio_id")
    val audioId: Int,
    // ID of the associated chapter to this track
    @SerializedName("chapter_id")
    val chapterId: Int,
    // HLS reference to the audio track
    @SerializedName("source_url_master")
    val sourceUrlMaster: String?,
    // Index of the track in the book
    @SerializedName("index")
    val index: Int,
    // Duration of the track in seconds
    @SerializedName("duration_seconds")
    val durationSeconds: Long,
    @SerializedName("updated_at")
    val updatedAt: Long,
    // Does user have access to the track
    @SerializedName("access")
    val access: Boolean,
    @SerializedName("size_hls_bytes")
    val sizeHlsBytes: Long,
    // List of IDs of artists participating in this track
    @SerializedName("artist_ids")
    val artistIds: List<Int>?
) {
    /**
     * Logs name chapterId textId and sizeHlsBytes bytesTotal. Missing Long fields stay 0 under
     * Gson; artistIds and sourceUrlMaster may be null, so check before use.
     */
    override fun toString(): String =
        "AudioTracksApiItem(id=$audioId, textId=$chapterId, source=$sourceUrlMaster, index=$index" +
            ", duration=$durationSeconds, updatedAt=$updatedAt, access=$access, bytesTotal=$sizeHlsBytes" +
            ", artists=$artistIds)"
}
