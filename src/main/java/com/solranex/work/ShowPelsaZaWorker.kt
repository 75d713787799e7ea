/*
 * Shows each pending delayed notification as a WorkManager coroutine job, then clears the stored
 * notifications. Every notification goes to AppHelper.showNotification. When the notification's
 * analytics label and language are both set, the worker also records a NOTIFICATIONS_SHOW event
 * stamped with the current time at UTC+3. The clear step runs after the loop, and the method then
 * returns success.
 */
package com.solranex.work

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.CreateAnalyticsEventUseCase
import app.analytics.CreateAnalyticsEventUseCaseParameters
import app.clock.Clock
import com.solranex.model.DelayedNotification
import com.solranex.model.Event
import com.solranex.util.AppHelper
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import delayednotifications.ClearDelayedNotificationsUseCase
import delayednotifications.GetDelayedNotificationUseCase
import delayednotifications.GetDelayedNotificationsUseCase
import delayednotifications.MarkDelayedNotificationReadUseCase
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import app.state.Result.Success
import android.content.Context

class ShowPelsaZaWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val getDelayedNotificationsUseCase: GetDelayedNotificationsUseCase,
    private val getOldestDelayedNotificationUseCase: GetDelayedNotificationUseCase,
    private val deleteDelayedNotificationUseCase: MarkDelayedNotificationReadUseCase,
    private val deleteDelayedNotificationsUseCase: ClearDelayedNotificationsUseCase,
    private val createAnalyticsEventUseCase: CreateAnalyticsEventUseCase,
    private val timeProvider: Clock
) : CoroutineWorker(appContext, params) {

    /**
     * The pattern has seconds precision and no zone, so the text holds the UTC+3 clock time with
     * no offset marker.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override suspend fun doWork(): Result {
        // If the fetch is not a Success, or its data is null, the loop is skipped and nothing is
        // shown or logged.
        val result = getDelayedNotificationsUseCase(Unit)
        (result as? Success<List<DelayedNotification>>)?.data?.forEach { notification ->
            showNotification(notification)
            // The notification is shown either way, but the event is recorded only when both the
            // label and the language are non-null.
            if (notification.analyticsLabel != null && notification.language != null) {
                createAnalyticsEventUseCase(
                    CreateAnalyticsEventUseCaseParameters(
                        Event.NOTIFICATIONS_SHOW,
                        notification.analyticsLabel,
                        notification.language,
                        // Event time is reported at UTC+3
                        dateFormatter.format(
                            timeProvider.now2().atOffset(ZoneOffset.ofHours(3))
                        )
                    )
                )
            }
        }
        // Runs after the loop even when the fetch was not a Success.
        deleteDelayedNotificationsUseCase(Unit)
        return Result.success()
    }

    /**
     * Passes the notification's fields in the order AppHelper.showNotification takes them, along
     * with the worker's applicationContext.
     */
    private fun showNotification(notification: DelayedNotification) {
        AppHelper.showNotification(
            applicationContext,
            notification.title,
            notification.body,
            notification.largeIconImageUrl,
            notification.clickAction,
            notification.bookId,
            notification.language,
            notification.analyticsLabel
        )
    }

    /** Builds the worker with the parameters WorkManager hands over. */
    @AssistedInject.Factory
    interface Factory : WorkerFactory

    companion object

}
