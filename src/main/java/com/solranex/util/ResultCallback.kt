/*
 * Callback that delivers a single String result to the caller.
 */
package com.solranex.util

interface ResultCallback {
    fun onResult(value: String)
}
