package sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solranex.model.FcmToken
import com.solranex.work.SaveFcmTokenWorker
import javax.inject.Inject

/**
 * Hands a token that could not be sent while offline to SaveFcmTokenWorker, which runs once a
 * network is connected. A newer token replaces a still pending one.
 */
class SyncProvider @Inject constructor(private val context: Context) {

    fun sync(token: FcmToken) {
        val request = OneTimeWorkRequest.Builder(SaveFcmTokenWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf(INPUT_TOKEN to token.value))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        /** The input key SaveFcmTokenWorker reads. */
        const val INPUT_TOKEN = "token"
        const val WORK_NAME = "save_fcm_token"
    }
}
