/*
 * Reports whether any item is currently downloading; an empty list gives false.
 */
package com.solranex.ui.audioplayercontents

import androidx.arch.core.util.Function
import com.solranex.model.audio.AudioTrack

class HasDownloadingTransform : Function<List<AudioContentsItem>, Boolean> {
    override fun apply(input: List<AudioContentsItem>): Boolean {
        return input.any { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADING }
    }
}
