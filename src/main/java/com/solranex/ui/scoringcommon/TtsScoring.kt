/*
 * Adapts Android's TextToSpeech to the Scoring interface and relays utterance progress to a
 * ScoringListener. Each callback looks up the ScoringTask stored in pendingTasks under the
 * utterance id. An unknown id, or a null listener, makes the callback do nothing.
 */
package com.solranex.ui.scoringcommon

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.solranex.shared.analytics.AnalyticsHelper
import timber.log.Timber

class TtsScoring(context: Context, analyticsHelper: AnalyticsHelper) : Scoring {
    private var listener: ScoringListener? = null
    /**
     * Uses the application context so the engine does not hold on to a caller's shorter-lived
     * context.
     */
    private val tts: TextToSpeech = TextToSpeech(context.applicationContext, TtsInitListener)
    private val pendingTasks = HashMap<String, ScoringTask>()

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                pendingTasks[utteranceId]?.let { listener?.onStart(it) }
            }

            override fun onDone(utteranceId: String) {
                pendingTasks[utteranceId]?.let { listener?.onDone(it) }
            }

            // Every engine error is reported as ScoringNetworkException, whatever its cause.
            override fun onError(utteranceId: String) {
                pendingTasks[utteranceId]?.let {
                    listener?.onError(it, ScoringNetworkException())
                }
            }
        })
    }


    object TtsInitListener : TextToSpeech.OnInitListener {
        override fun onInit(status: Int) {
            Timber.d("textToSpeech status is $status")
        }
    }
}
