/*
 * Seven speed choices, each holding a Float multiplier from 0.75 up to 2.5.
 */
package com.solranex.model.audio

enum class AudioSpeed(val value: Float) {
    VALUE_075(0.75F),
    VALUE_100(1F),
    VALUE_125(1.25F),
    VALUE_150(1.5F),
    VALUE_175(1.75F),
    VALUE_200(2F),
    VALUE_250(2.5F)
}
