package numbers

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Rounds prices and percentages to whole numbers; a value equal to its rounding is shown without
 * decimals.
 */
object NumberRounder {

    @JvmStatic
    fun round(value: Float): Float = value.roundToInt().toFloat()

    @JvmStatic
    fun round(value: Double): Double = value.roundToLong().toDouble()
}
