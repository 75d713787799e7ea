/*
 * Gson model of one audio track and its chapter. source_url_master maps to source, and
 * size_hls_bytes maps to bytesTotal. artist_ids arrives as a list of artist ids.
 */
package audio.api.model

import com.google.gson.annotations.SerializedName

data class AudioTracksApiItem(
    @SerializedName("audio_id") val id: Int,
    @SerializedName("chapter_id") val textId: Int,
    @SerializedName("source_url_master") val source: String,
    @SerializedName("index") val index: Int,
    @SerializedName("duration_seconds") val duration: Long,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("access") val access: Boolean,
    @SerializedName("size_hls_bytes") val bytesTotal: Long,
    @SerializedName("artist_ids") val artists: List<Int>
)
