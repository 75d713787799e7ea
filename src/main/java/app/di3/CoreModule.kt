package app.di3

/**
 * The block passed here is empty.
 */
fun coreModule() = rg.b_2.b {
}
