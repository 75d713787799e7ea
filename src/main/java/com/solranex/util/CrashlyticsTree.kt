/*
 * Forwards every Timber log call, at any priority, to Crashlytics; the priority and tag are
 * ignored.
 */
package com.solranex.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        // When a throwable is present, only the exception is recorded and the message text is
        // dropped.
        if (throwable != null) {
            crashlytics.recordException(throwable)
        } else {
            crashlytics.log(message)
        }
    }
}
