package com.solranex.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fh.a_2

class CrashlyticsTree : a_2.b_2() {
    override fun k(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        // With a throwable, only the exception is recorded. The message, priority and tag are
        // dropped.
        if (throwable != null) {
            crashlytics.recordException(throwable)
        } else {
            crashlytics.c(message)
        }
    }
}
