/*
 * Builds a list of the menu language codes that the settings report as available and shows each by
 * its own-language name. On a tap it posts an action to the relay and then asks the settings to
 * show their language-update dialog for the chosen code. Both injected fields must be set before
 * onCreateView runs.
 */
package language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentLanguageBinding
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.ui.home.menu.NamedItemsAdapter
import com.solranex.viewmodel.viewObject.SettingsVO
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

/**
 * The home menu's content languages (those the menu marks: Russian, Spanish, English, Ukrainian)
 * that the app offers; a tap asks to switch to it and closes the menu.
 */
class LanguageFragment : DaggerFragment() {

    @Inject
    lateinit var settings: SettingsVO

    @Inject
    lateinit var navigator: ActionRelay

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentLanguageBinding>(inflater, R.layout.fragment_language, container, false)
        // Filtering keeps the order of MENU_LANGUAGES; if no code is available, the list is empty.
        val codes = MENU_LANGUAGES.filter { settings.isLanguageWithCodeAvailable(it) }
        val list = binding.root.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Each name is written in its own language, so "es" shows as "español" rather than in the
        // device's locale.
        list.adapter = NamedItemsAdapter(codes, { Locale(it).let { locale -> locale.getDisplayLanguage(locale) } }) {
            navigator.post(ActionRelay.Action(-306))
            settings.showUpdateLanguageIfNeededNotificationDialog(it)
        }
        return binding.root
    }

    companion object {
        private val MENU_LANGUAGES = listOf("ru", "es", "en", "uk")

        @JvmStatic
        fun newInstance(): LanguageFragment = LanguageFragment()
    }
}
