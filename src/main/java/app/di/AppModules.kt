/*
 * Collects the DI modules into a list that holds only coreModule's result.
 */
package app.di

val modules = listOf(
    coreModule()
)
