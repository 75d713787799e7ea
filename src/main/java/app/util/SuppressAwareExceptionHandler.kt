/*
 * Records a suppressed exception with Throwable.addSuppressed when the API level is at least 19 or
 * unknown. Otherwise it defers to ThrowableHandler. The level is read once, on the holder object's
 * first access.
 */
package app.util

import app.platform.ThrowableHandler

open class SuppressAwareExceptionHandler : ThrowableHandler() {
    private fun isSdkAtLeast(sdk: Int): Boolean {
        val sdkVersion = SdkVersionHolder.sdkVersion
        // A null level counts as new enough, so a runtime without android.os.Build uses
        // addSuppressed. Example: level 18 returns false and takes the super path.
        return sdkVersion == null || sdkVersion >= sdk
    }

    override fun recordSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.recordSuppressed(cause, exception)
        }
    }

    private object SdkVersionHolder {
        // Build.VERSION.SDK_INT read by reflection; null when missing or not positive
        val sdkVersion: Int? =
            try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }
}
