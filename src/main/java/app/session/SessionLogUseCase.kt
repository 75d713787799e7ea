/*
 * Updates session preferences from a (timestamp, cold) pair, run by the UseCase base on the given
 * dispatcher. A cold call resets a session whose lastSyncTime is more than 5 s old, or, when
 * isAutoRotate is off, stores the timestamp and calls setDarkThemeFollowSystem(true). A warm call
 * with a running session logs an event for long enough sessions, then resets.
 */
package app.session

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.service.AudioPlayerService
import com.solranex.service.ReadAloudService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import analytics.AnalyticsHelper2

class SessionLogUseCase @Inject constructor(
  private val preferenceStorage: AppPreferences,
  private val analyticsHelper2: AnalyticsHelper2,
  ioDispatcher: CoroutineDispatcher
) : UseCase<Pair<Long, Boolean>, Unit>(ioDispatcher) {

  override fun execute(params:Pair<Long, Boolean>){
    updateSession(params)
  }

  protected fun updateSession(params: Pair<Long, Boolean>) {
      with(preferenceStorage) {
        if (params.second && isAutoRotate) {
          // Within 5 000 ms of lastSyncTime the whole update is skipped, including the branches
          // below.
          if(params.first - lastSyncTime <= 5_000) return
          setLastUpdateTime(0)
          setDarkThemeFollowSystem(false)
        }
        if (!params.second
          && with(ProcessLifecycleOwner.get().lifecycle) {
            currentState.isAtLeast(Lifecycle.State.CREATED)
          }
          && isAutoRotate && lastSyncTime > 0
          && !ReadAloudService.isActive()
          && !AudioPlayerService.isActive()
        ) {
          // Thresholds are exclusive: with lastSyncTime 1 000 000 and timestamp 1 420 000 the gap
          // is 7 minutes, so only event 5 is logged; a gap of exactly 10 minutes also logs only 5.
          if (params.first - lastSyncTime > 10 * 60 * 1000) {
            analyticsHelper2.logSessionEvent(10)
          } else if (params.first - lastSyncTime > 5 * 60 * 1000) {
            analyticsHelper2.logSessionEvent(5)
          }
          setDarkThemeFollowSystem(false)
          setLastUpdateTime(0)
        } else if (params.second) {
          if (!isAutoRotate) {
            params.first.let {
              setLastUpdateTime(it)
            }
            setDarkThemeFollowSystem(true)
          }
        }
      }
  }
}
