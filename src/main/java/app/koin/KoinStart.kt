package app.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

object KoinStart {

    // Builds a Koin application with the Android context and logger; it is not started globally
    @JvmStatic
    @JvmOverloads
    fun startKoin(
        context: Context,
        androidLoggerLevel: Level = Level.INFO
    ): KoinApplication {
        return KoinApplication.init()
            .androidContext(context)
            .androidLogger(androidLoggerLevel)
    }
}
