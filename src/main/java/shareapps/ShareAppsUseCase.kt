/*
 * Builds the list of installed social and messenger apps that can share a book and posts it as a
 * successful result. execute turns the parameters into an ACTION_SEND text intent, and
 * buildShareTargets asks the package manager which activities accept it. Each activity from the
 * two package lists gets its own copy of the intent, aimed at it and tagged with UTM parameters;
 * all other activities are dropped.
 */
package shareapps

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.state.Result
import com.solranex.shared.data.share.ShareApp
import com.solranex.shared.data.share.ShareApp.ShareType
import com.solranex.domain.LiveDataUseCase
import javax.inject.Inject

open class ShareAppsUseCase @Inject constructor() :
    LiveDataUseCase<LoadAvailableAppsForShareParameters, AvailableApps>() {

    override fun execute(parameters: LoadAvailableAppsForShareParameters) {
        // bookId becomes the utm_campaign value; destructuring follows the data class's declared
        // order, so reordering its String properties would silently swap these values.
        val (context, subject, text, bookId) = parameters
        // postValue hands the result to the main thread; an empty list is still wrapped in
        // Result.Success.
        resultLiveData.postValue(
            Result.Success(
                AvailableApps(
                    buildShareTargets(
                        context = context,
                        intent = createShareIntent(subject = subject, text = text),
                        socialPackages = socialNetworkPackages,
                        messengerPackages = messengerPackages,
                        utmCampaign = bookId
                    )
                )
            )
        )
    }

    private fun buildShareTargets(
        context: Context,
        intent: Intent,
        socialPackages: List<String>,
        messengerPackages: List<String>,
        utmCampaign: String
    ): List<ShareApp> =
        mutableListOf<ShareApp>().apply {

            // The query intent copies only the action and MIME type, so matching depends on those
            // and not on the subject or text extras.
            val action = intent.getAction()
            val tempIntent = Intent(action)
            tempIntent.setType(intent.getType())

            val apps = context.packageManager.queryIntentActivities(tempIntent, 0)
            for (app in apps) {
                if (app.activityInfo == null)
                    continue
                // Each app gets its own clone; sharing one intent would leave every ShareApp
                // pointing at the last package set.
                val targetIntent = intent.clone() as Intent
                targetIntent.setPackage(app.activityInfo.packageName)
                // Setting the class name makes the intent explicit, so it opens that exact
                // activity.
                targetIntent.setClassName(app.activityInfo.packageName, app.activityInfo.name)
                if (socialPackages.contains(app.activityInfo.packageName) || messengerPackages.contains(
                        app.activityInfo.packageName
                    )
                ) {
                    // Add UTM links
                    val schemeString = targetIntent.getStringExtra(Intent.EXTRA_TEXT)
                    if (schemeString != null) {

                        try {
                            Uri.parse(schemeString)?.takeIf {
                                it != null
                            }?.let {
                                // The rebuilt URI replaces EXTRA_TEXT; for a package tagged "fb"
                                // and bookId "42" it appends utm_source=fb,
                                // utm_medium=android_repost, utm_campaign=42 after any existing
                                // query.
                                targetIntent.putExtra(
                                    Intent.EXTRA_TEXT, it.buildUpon()
                                        .appendQueryParameter(
                                            "utm_source",
                                            getUtmSource(app.activityInfo.packageName)
                                        )
                                        .appendQueryParameter("utm_medium", "android_repost")
                                        .appendQueryParameter("utm_campaign", utmCampaign).build()
                                        .toString()
                                )
                            }
                        } catch (exception: RuntimeException) {
                        }
                    }
                }
                // The two lists share no package, so at most one branch matches; apps in neither
                // list get null and are left out of the result.
                val type: ShareType? = when {
                    socialPackages.contains(app.activityInfo.packageName) ->
                        ShareType.SOCIAL_NETWORK_APP
                    messengerPackages.contains(app.activityInfo.packageName) ->
                        ShareType.MESSENGER_APP
                    else ->
                        null
                }
                type?.let { add(
                    ShareApp(
                        title = app.activityInfo.loadLabel(context.packageManager).toString(),
                        packageName = app.activityInfo.packageName,
                        icon = app.loadIcon(context.packageManager),
                        intent = targetIntent,
                        type = type
                    ))
                }
            }
        }

    /**
     * Builds the base ACTION_SEND intent with subject and text as extras; type defaults to plain
     * text and no caller here passes another.
     */
    private fun createShareIntent(subject: String, text: String, type: String = "text/plain"): Intent =
        with(Intent()) {
            action = Intent.ACTION_SEND
            setType(type)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            this
        }

    /**
     * Maps a package to its utm_source tag, several packages sharing one tag; every package in the
     * two lists has a case, so "undefined" only reaches other callers.
     */
    fun getUtmSource(packageName: String): String =
        when (packageName) {
            "com.facebook.orca" -> "fb"
            "com.whatsapp" -> "whatsapp"
            "com.viber.voip" -> "viber"
            "com.skype.raider", "com.skype.m2", "com.skype.insiders" ->
                "skype"
            "com.microsoft.office.lync15" -> "skype"
            "com.facebook.katana", "com.facebook.lite", "com.facebook.mlite" ->
                "fb"
            "com.twitter.android" -> "twitter"
            "ru.ok.android", "ru.ok.android.nopay" -> "ok"
            "com.instagram.android" -> "instagram"
            "com.vkontakte.android" -> "vk"
            "org.thunderdog.challegram", "org.telegram.messenger" ->
                "telegram"
            "com.google.android.talk" -> "hangouts"
            "com.google.android.apps.dynamite" -> "hangouts"
            "com.snapchat.android" -> "snapchat"
            else -> "undefined"
        }

    companion object {
        /**
         * Membership in these lists decides both UTM tagging and the ShareType, social network or
         * messenger.
         */
        private val socialNetworkPackages = listOf(
            "com.facebook.katana", "com.facebook.lite", "com.facebook.mlite",
            "com.twitter.android", "com.instagram.android", "com.vkontakte.android",
            "ru.ok.android", "ru.ok.android.nopay", "com.snapchat.android"
        )

        private val messengerPackages = listOf(
            "com.facebook.orca", "com.whatsapp", "com.viber.voip", "com.skype.raider",
            "com.skype.m2", "com.skype.insiders", "com.microsoft.office.lync15",
            "org.thunderdog.challegram", "org.telegram.messenger",
            "com.google.android.talk", "com.google.android.apps.dynamite"
        )
    }
}
