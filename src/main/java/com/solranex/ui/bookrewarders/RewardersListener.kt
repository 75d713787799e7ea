/*
 * A callback contract for asking the rewarders screen to reload or to close.
 */
package com.solranex.ui.bookrewarders

interface RewardersListener {
    fun refresh()
    fun close()
}
