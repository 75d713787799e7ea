package com.solranex.ui.errorable

import dagger.Module
import dagger.Provides

@Module
class ErrorableModule {

    /** Each screen that asks gets its own holder of error events. */
    @Provides
    fun provideErrorHandler(): ErrorHandler = ErrorableEventHolder()
}
