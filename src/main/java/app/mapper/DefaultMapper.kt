/*
 * Declares an empty injectable class with no members or behavior.
 */
package app.mapper

import javax.inject.Inject

class DefaultMapper @Inject constructor()
