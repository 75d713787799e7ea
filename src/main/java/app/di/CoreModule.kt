/*
 * Defines coreModule as the result of calling rg.b_2.b with an empty block.
 */
package app.di

fun coreModule() = rg.b_2.b {
}
