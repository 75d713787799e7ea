/*
 * Contract that launches the given Intent unchanged and wraps whatever code and data come back
 * into an ActivityResult, with no synchronous shortcut.
 */
package activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class PassThroughContract :
    ActivityResultContract<Intent, ActivityResult>() {
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    companion object
}
