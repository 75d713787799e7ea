/*
 * Base fragment that applies the app language before the framework creation step and injects
 * settings. On each resume and pause it builds a screen description bundle merged with subclass
 * extras.
 */
package base

import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.solranex.App
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject

abstract class BaseDialogFragment : Fragment() {

    /**
     * Filled by injection in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var settings: SettingsVO

    private fun buildScreenInfo(): Bundle {
        val configuration = resources.configuration
        // Any orientation other than portrait, including undefined, is labelled LANDSCAPE.
        val orientation = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            "PORTRAIT"
        } else {
            "LANDSCAPE"
        }
        // screen_name is the runtime subclass's simple name, not BaseDialogFragment.
        return bundleOf(
            "screen_name" to javaClass.simpleName,
            "orientation" to orientation
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.instance.applyLanguage()
        super.onCreate(savedInstanceState)
        App.appComponent().inject(this)
    }

    override fun onPause() {
        super.onPause()
        val screenInfo = buildScreenInfo()
        // Exceptions thrown by a subclass's getExtraParams are swallowed here.
        kotlin.runCatching {
            getExtraParams()?.let { screenInfo.putAll(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        val screenInfo = buildScreenInfo()
        kotlin.runCatching {
            getExtraParams()?.let { screenInfo.putAll(it) }
        }
    }

    protected open fun getExtraParams(): Bundle? {
        return null
    }
}
