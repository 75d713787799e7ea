/*
 * Four text fields and an audio flag grouped as one immutable value.
 */
package com.solranex.ui.bookpreview2

data class PreviewState(
      val title: CharSequence,
      val authorsAndArtists: CharSequence,
      val genres: CharSequence,
      val info: CharSequence,
      val containsAudio: Boolean
   )
