package com.solranex.util

import androidx.viewbinding.ViewBinding

/**
 * The bound on T is declared, but no member uses T.
 */
class ThrowingHelper<T : ViewBinding> {
    companion object {
        /**
         * Always throws a [NullPointerException]; neither argument is used.
         */
        @JvmStatic
        fun fail(helper: ThrowingHelper<*>, binding: ViewBinding) {
            throw NullPointerException()
        }
    }
}
