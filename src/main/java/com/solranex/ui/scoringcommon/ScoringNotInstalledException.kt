/*
 * A ScoringException subtype with no members, told apart from the others only by its type.
 */
package com.solranex.ui.scoringcommon

class ScoringNotInstalledException : ScoringException()
