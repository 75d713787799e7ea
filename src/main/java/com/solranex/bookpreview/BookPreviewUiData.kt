package com.solranex.bookpreview

/**
 * Display-ready preview text. CharSequence lets fields carry styled spans, not just plain strings.
 */
internal data class BookPreviewUiData(
      val title: CharSequence,
      val authors: CharSequence,
      val genres: CharSequence,
      val info: CharSequence,
      val containsAudio: Boolean
   )
