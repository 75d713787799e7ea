/*
 * Holds the string constants for item variants: free, priced or purchased.
 */
package com.solranex.shared.analytics

object ItemVariants {
    const val FREE = "free"
    const val PRICED = "priced"
    const val PURCHASED = "purchased"
}
