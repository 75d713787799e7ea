/*
 * Holds the app configuration, read from the JSON key audio_session_min_length by
 * ConfigEntityTypeAdapter.
 */
package app.config

data class ConfigEntity(
    val audioSessionMinimumLength: Int
)
