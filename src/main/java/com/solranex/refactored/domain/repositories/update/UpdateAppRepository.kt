/*
 * Declares app-update operations built on Play Core's AppUpdateManager. Update state is exposed as
 * a StateFlow of UpdateAppState. Callers get a suspend availability check, a start step and a
 * completion step.
 */
package com.solranex.refactored.domain.repositories.update

import androidx.activity.result.ActivityResultLauncher
import com.google.android.play.core.appupdate.AppUpdateManager
import com.solranex.refactored.data.repositories.update.UpdateAppState
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.StateFlow

interface UpdateAppRepository {

    fun getUpdateAppStateFlow(): StateFlow<UpdateAppState>

    fun getUpdateAppManager(): AppUpdateManager

    /**
     * The caller supplies its own registered launcher, so the IntentSenderRequest result is
     * delivered to the caller's activity-result callback.
     */
    fun startUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>)

    fun completeUpdate()

    suspend fun checkIsNewVersionAvailability()
}
