/*
 * Receives push messages and new tokens. For each message it sets the analytics user and builds a
 * SolranexMessageNotification from either the notification payload or JSON in the data map. It
 * then logs analytics labels and checks a per-label preference gate. A message that passes is
 * either shown at once with a notification-show analytics event, or, when isAppInForeground is
 * false, stored through the delayed-notification use case while a unique worker is queued to run
 * at 9:00. New tokens are saved through the token use case.
 */
package com.solranex.service

import app.analytics.CreateAnalyticsEventUseCase
import app.analytics.CreateAnalyticsEventUseCaseParameters
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.clock.Clock
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solranex.data.prefs.AppPreferences
import com.solranex.model.Event
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.util.AppHelper
import com.solranex.util.ImageLoader
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.work.ShowPelsaZaWorker
import delayednotifications.CreateDelayedNotificationParameters
import delayednotifications.CreateDelayedNotificationUseCase
import app.fcm.sync.SaveFcmTokenParams
import app.fcm.sync.StoreFcmTokenUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messaging.MessagingService
import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class DefaultFirebaseMessagingService : MessagingService() {

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var saveFcmTokenUseCase: StoreFcmTokenUseCase

    @Inject
    lateinit var appUtils: ImageLoader

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var createAnalyticsEventUseCase: CreateAnalyticsEventUseCase

    @Inject
    lateinit var authenticationViewObject: AuthVO

    @Inject
    lateinit var timeProvider: Clock

    @Inject
    lateinit var preferenceStorage: AppPreferences

    @Inject
    lateinit var createDelayedNotificationUseCase: CreateDelayedNotificationUseCase

    /**
     * Used only for the createdAt text of the notification-show analytics event.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private val gson = Gson()

    /**
     * AppHelper.isDaytime decides between showing a notification now and deferring it to the
     * worker.
     */
    private fun isAppInForeground() = AppHelper.isDaytime

    /**
     * The result is the worker's initial delay in seconds. The two branches differ only in the
     * date passed to LocalDateTime.of.
     */
    private fun secondsUntilNineAm(): Long {
        val currentTimestamp = LocalDateTime.now()

        // Hours 22 and 23 target 9:00 on the next day. For example, at 22:30 the delay is 10 h 30
        // min, or 37800 seconds.
        return if (currentTimestamp.hour > 21) {
            Duration.between(
                currentTimestamp,
                LocalDateTime.of(
                    currentTimestamp.toLocalDate().plusDays(1),
                    LocalTime.of(9, 0)
                )
            ).seconds
        } else {
            Duration.between(
                currentTimestamp,
                LocalDateTime.of(
                    currentTimestamp.toLocalDate(),
                    LocalTime.of(9, 0)
                )
            ).seconds
        }
    }

    /**
     * Each of four labels is tied to one preference flag, as written below. Any other label,
     * including null, is always enabled.
     */
    private fun isNotificationTypeEnabled(notificationType: String?, prefs: AppPreferences): Boolean {
        if (notificationType == "p_user_book_new") {
            return prefs.isUserLoggedIn
        }
        if (notificationType == "p_user_discount") {
            return prefs.isDarkMode
        }
        if (notificationType == "p_librarybook_completed") {
            return prefs.isTutorialShown
        }
        return if (notificationType == "p_librarybook_discount") {
            prefs.isVibration
        } else true
    }

    override fun onMessageReceived(message: RemoteMessage) {

        try {
            // Kept in its own try so that a failure to read the user id is logged without stopping
            // message handling.
            analyticsHelper.setUserId(authenticationViewObject.user.id)
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }

        try {
            val solranexMessageNotification: SolranexMessageNotification
            // A notification payload gives the title and body, each defaulting to an empty string,
            // and never carries a click action or icon URL.
            if (message.notification != null) {
                solranexMessageNotification = SolranexMessageNotification(
                    message.notification?.title
                        ?: "",
                    message.notification?.body
                        ?: "",
                    null,
                    null
                )
            } else {
                // Otherwise the notification must arrive as a JSON string under the data key
                // "notification", which is parsed with MessageTypeToken.
                val notification = message.data["notification"]
                timber.log.Timber.d(message.data.toString())
                // A message with neither payload ends here, before any analytics event is logged.
                if (notification == null) {
                    timber.log.Timber.i("No notification object in data")
                    return
                } else {
                    solranexMessageNotification = gson.fromJson(
                        notification,
                        MessageTypeToken().type
                    )
                }
            }

            // Logged for every message that yields a notification, before the preference gate is
            // checked.
            analyticsHelper.logEvent("p_any")
            val label = message.data["analytics_label"]
            val language = message.data["language"] ?: ""
            // A book_id such as "42" becomes 42. A non-numeric value throws NumberFormatException,
            // which is caught below and drops the whole message.
            val bookId = if (message.data["book_id"] != null) {
                message.data["book_id"]!!.toInt()
            } else null

            if (!label.isNullOrBlank()) {
                analyticsHelper.logEvent(label)
            }

            if (isNotificationTypeEnabled(label, preferenceStorage)) {
                if (!isAppInForeground()) {
                    // Store the notification and let the worker show it at 9:00
                    coroutineScope.launch {
                        // The store runs asynchronously in coroutineScope, and the work request
                        // below is enqueued without waiting for it.
                        createDelayedNotificationUseCase.invoke(
                            CreateDelayedNotificationParameters(
                                title = solranexMessageNotification.title,
                                body = solranexMessageNotification.body,
                                clickAction = solranexMessageNotification.clickAction,
                                largeIconImageUrl = solranexMessageNotification.largeIconImageUrl,
                                analyticsLabel = label,
                                language = language,
                                bookId = bookId
                            )
                        )
                    }

                    val request = OneTimeWorkRequest.Builder(
                        ShowPelsaZaWorker::class.java
                    ).setInitialDelay(secondsUntilNineAm(), TimeUnit.SECONDS).build()
                    // KEEP leaves an already pending "delayed_notifications" request and its delay
                    // in place, so later deferred messages only add stored notifications.
                    WorkManager.getInstance(applicationContext)
                        .enqueueUniqueWork(
                            "delayed_notifications",
                            ExistingWorkPolicy.KEEP,
                            request
                        )
                } else {
                    AppHelper.showNotification(
                        applicationContext,
                        solranexMessageNotification.title,
                        solranexMessageNotification.body,
                        solranexMessageNotification.largeIconImageUrl,
                        solranexMessageNotification.clickAction,
                        bookId,
                        language,
                        label
                    )

                    // Without a label, no notification-show event is recorded.
                    if (!label.isNullOrBlank()) {
                        coroutineScope.launch {
                            // The event timestamp is formatted as yyyy-MM-dd HH:mm:ss with a fixed
                            // +03:00 offset.
                            val data = CreateAnalyticsEventUseCaseParameters(
                                event = Event.NOTIFICATIONS_SHOW,
                                label = label,
                                language = language,
                                createdAt = dateFormatter.format(
                                    timeProvider.now2().atOffset(ZoneOffset.ofHours(3))
                                )
                            )
                            createAnalyticsEventUseCase.invoke(data)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from parsing or dispatch is logged here instead of being propagated to
            // the caller.
            timber.log.Timber.e(e)
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored asynchronously, so onNewToken returns before the save finishes.
        coroutineScope.launch {
            saveFcmTokenUseCase.invoke(SaveFcmTokenParams(fcmToken = token))
        }
    }

    /**
     * The subclass keeps the generic type so Gson can build SolranexMessageNotification.
     */
    class MessageTypeToken : TypeToken<SolranexMessageNotification>()
}
