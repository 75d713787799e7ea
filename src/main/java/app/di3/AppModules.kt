package app.di3

/**
 * A top-level val, so coreModule() is evaluated once, at initialization.
 */
val modules = listOf(
    coreModule()
)
