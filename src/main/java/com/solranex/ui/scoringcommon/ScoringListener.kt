/*
 * Callbacks a Scoring implementation calls as a ScoringTask starts, fails or finishes.
 */
package com.solranex.ui.scoringcommon

interface ScoringListener {
    fun onStart(task: ScoringTask)
    fun onError(task: ScoringTask, exception: ScoringException)
    fun onDone(task: ScoringTask)
}
