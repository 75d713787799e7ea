/*
 * Gson model of one listening session, with the JSON chapter_id mapped to textId. The local
 * duration is an Int, while the global duration is a Long.
 */
package audio.api.model

import com.google.gson.annotations.SerializedName

data class AudioSessionsApiItem(
    @SerializedName("audio_id") val audioId: Int,
    @SerializedName("book_id") val bookId: Int,
    @SerializedName("chapter_id") val textId: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("duration_local") val localDuration: Int,
    @SerializedName("duration_global") val totalDuration: Long,
    @SerializedName("session_index") val longSessionIndex: Int
)
