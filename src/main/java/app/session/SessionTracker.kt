/*
 * Records session state in preferences when subscribed to, given the current time and whether this
 * is a cold start. A warm call with a running session (isAutoRotate set, positive lastSyncTime,
 * process at least CREATED, neither audio service active) logs events by session length, then
 * calls setDownloadTime(now). A cold call without isAutoRotate either starts a new session at now
 * or resumes the previous one when cacheTimestamp is under 30 minutes old and differs from
 * lastUpdateTime.
 */
package app.session

import analytics.AnalyticsHelper2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.solranex.data.prefs.AppPreferences
import com.solranex.service.AudioPlayerService
import com.solranex.service.ReadAloudService
import io.reactivex.Completable
import javax.inject.Inject
import logging.Logger

class SessionTracker @Inject constructor(
  private val preferenceStorage: AppPreferences,
  private val analyticsHelper2: AnalyticsHelper2
) {

  /**
   * Nothing runs until subscription, and each subscription reruns the update.
   */
  fun trackSession(now: Long, cold: Boolean): Completable = Completable.fromCallable {
    updateSession(cold, now)
  }

  private fun updateSession(cold: Boolean, now: Long) {
    with(preferenceStorage) {
      if (cold && isAutoRotate) {
        if(now - lastSyncTime <= 5_000) return
        preferenceStorage.setDarkThemeFollowSystem(false)
      }
      if (!cold
          && with(ProcessLifecycleOwner.get().lifecycle) {
            currentState.isAtLeast(Lifecycle.State.CREATED)
          }
          && isAutoRotate && lastSyncTime > 0
          && !ReadAloudService.isActive()
          && !AudioPlayerService.isActive()
      ) {
        with(now - lastSyncTime) {
          // Above 10 minutes both events 10 and 5 are logged; cacheTimestamp is set only when some
          // event is logged.
          if (this > 10 * 60 * 1000) {
            Logger.log("Logging sessions 5 and 10, stopping $now")
            analyticsHelper2.logSessionEvent(10)
            analyticsHelper2.logSessionEvent(5)
            setCacheTimestamp(now)
          } else if (this > 5 * 60 * 1000) {
            Logger.log("Logging session 5, stopping at $now")
            analyticsHelper2.logSessionEvent(5)
            setCacheTimestamp(now)
          } else {
            Logger.log("Session too short ${this / 1000.0 / 60.0}, ending at $now")
          }
        }

        setDarkThemeFollowSystem(false)
        setDownloadTime(now)
      } else if (cold) {
        if (!isAutoRotate) {
          now.let {
            val diff: Long = it - cacheTimestamp
            Logger.log("""Previous session: ended at ${cacheTimestamp},
                  | logged at $lastUpdateTime
                  | diff $diff""".trimMargin()
            )
            // Example: lastSyncTime 1 000 000, cacheTimestamp 1 600 000 and now 2 200 000 give
            // diff 600 000, under 1 800 000, so the start becomes 1 600 000 and the 600 000 ms
            // already spent carry over.
            if (lastUpdateTime != cacheTimestamp && diff < 30 * 60 * 1000) {
              // Continue the previous session: move its start so the time already spent carries over
              val shifted = it - (cacheTimestamp - lastSyncTime)
              setLastUpdateTime(shifted)
              Logger.log("Restarting previous session $shifted (shifted)")
            } else {
              Logger.log("Starting new session $it")
              setLastUpdateTime(it)
            }
          }
          setDarkThemeFollowSystem(true)
        }
      }
    }
  }
}
