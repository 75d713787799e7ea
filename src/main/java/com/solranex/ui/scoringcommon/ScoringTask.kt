/*
 * Interface with no members; TtsScoring stores instances under utterance ids to route progress
 * callbacks.
 */
package com.solranex.ui.scoringcommon

interface ScoringTask
