/*
 * Marker interface for a scoring engine with no members; Dagger supplies it as a TtsScoring.
 */
package com.solranex.ui.scoringcommon

interface Scoring
