/*
 * Stateless singleton used as the list item type that EmptyItemDiffCallback compares.
 */
package com.solranex.ui.library

object EmptyLibraryItem
