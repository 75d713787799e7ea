package com.solranex.util

import q0.a_2

/**
 * The bound on T is declared, but no member uses T.
 */
class ThrowingHelper<T : a_2> {
    companion object {
        /**
         * Always throws a [NullPointerException]; neither argument is used.
         */
        @JvmStatic
        fun fail(helper: ThrowingHelper<*>, binding: a_2) {
            throw NullPointerException()
        }
    }
}
