/*
 * RxJava completion callback for general session uploads; it does nothing.
 */
package com.solranex.lifecycle

import io.reactivex.functions.Action

object SessionCompleteAction: Action {
    override fun run() {
    }

}
