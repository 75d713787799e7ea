/*
 * Runs as a WorkManager coroutine job that stores the FCM token from its input data through
 * StoreFcmTokenUseCase. A missing or blank token fails the work at once, and a successful store
 * succeeds. An IOException is retried while attempts remain, and any other error fails the work.
 * Each outcome is logged under one Timber tag along with the attempt number.
 */
package com.solranex.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.fcm.sync.SaveFcmTokenParams
import app.fcm.sync.StoreFcmTokenUseCase
import app.state.Result.Error
import app.state.Result.Success
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber
import java.io.IOException

class SaveFcmTokenWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val saveFcmTokenUseCase: StoreFcmTokenUseCase
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        Timber.tag("SaveFcmTokenWork").d("attempt $runAttemptCount, inputData=${inputData.keyValueMap}")

        // The token is read under the key "token", so whoever enqueues this work must put it
        // there.
        val token = inputData.getString(fcmToken)
        if (token == null || token.isBlank()) {
            Timber.tag("SaveFcmTokenWork").d("attempt $runAttemptCount, invalid input data: $token")
            return Result.failure()
        }

        return when (val result = saveFcmTokenUseCase(SaveFcmTokenParams(token))) {
            is Success -> {
                Timber.tag("SaveFcmTokenWork").d("attempt $runAttemptCount, success")
                Result.success()
            }
            is Error -> {
                // runAttemptCount counts from 0, so attempts 0 to 99 retry on an IOException and
                // attempt 100 fails. Errors of any other type never retry.
                if ((result.exception is IOException) && (runAttemptCount < MAX_WORKER_ATTEMPTS)) {
                    Timber.tag("SaveFcmTokenWork").d("attempt $runAttemptCount, remote unavailable, retry")
                    Result.retry()
                } else {
                    Timber.tag("SaveFcmTokenWork").e(result.exception, "attempt $runAttemptCount, failed")
                    Result.failure()
                }
            }
            else -> {
                // Any result other than Success or Error is treated as a bug: the worker logs it
                // and throws.
                Timber.tag("SaveFcmTokenWork").e("attempt $runAttemptCount, illegal state")
                throw IllegalStateException()
            }
        }
    }

    /** Builds the worker with the parameters WorkManager hands over. */
    @AssistedInject.Factory
    interface Factory : WorkerFactory

    companion object {
        private const val fcmToken = "token"
        private const val MAX_WORKER_ATTEMPTS = 100
    }

}
