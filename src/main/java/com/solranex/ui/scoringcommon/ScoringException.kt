/*
 * Declares a sealed base for exceptions raised by scoring code.
 */
package com.solranex.ui.scoringcommon

sealed class ScoringException : Exception()
