/*
 * RxJava error callback for general session uploads; it prints the stack trace.
 */
package com.solranex.lifecycle

import io.reactivex.functions.Consumer

object SessionErrorConsumer :Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
