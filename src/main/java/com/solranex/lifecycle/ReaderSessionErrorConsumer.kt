/*
 * RxJava error callback for reader session uploads that prints the stack trace.
 */
package com.solranex.lifecycle

import io.reactivex.functions.Consumer

object ReaderSessionErrorConsumer :Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
