/*
 * Carries the book id that GetAudioAvailabilityUseCase looks up.
 */
package app.audio.availability

data class LoadAudioAvailabilityParameters(val bookId: Int)
