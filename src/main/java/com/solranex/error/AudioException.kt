package com.solranex.error

/**
 * An exception with no message or cause, recognised only by its class.
 */
class AudioException : Exception()
