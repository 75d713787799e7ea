package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

@Keep
data class ConfigApiItem(
    @c_2("audio_session_min_length") val audioSessionMinimumLength: Int
)
