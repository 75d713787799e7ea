/*
 * Singleton marker row that the adapter shows as an empty state with a button.
 */
package com.solranex.ui.library

object LibraryEmptyStates
