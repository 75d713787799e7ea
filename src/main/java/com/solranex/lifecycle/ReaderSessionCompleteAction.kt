/*
 * RxJava completion callback for reader session uploads that does nothing.
 */
package com.solranex.lifecycle

import io.reactivex.functions.Action

object ReaderSessionCompleteAction: Action {
    override fun run() {
    }

}
