/*
 * A ScoringException that TtsScoring passes to onError for any text-to-speech utterance error.
 */
package com.solranex.ui.scoringcommon

class ScoringNetworkException : ScoringException()
