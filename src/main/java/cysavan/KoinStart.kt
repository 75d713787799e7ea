package cysavan

import android.content.Context
import logging.LogLevel
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

object KoinStart {

    // Builds a Koin application with the Android context and logger; it is not started globally
    @JvmStatic
    @JvmOverloads
    fun startKoin(
        context: Context,
        androidLoggerLevel: LogLevel = LogLevel.INFO
    ): KoinApplication {
        return KoinApplication.init()
            .androidContext(context)
            .androidLogger(androidLoggerLevel)
    }
}
