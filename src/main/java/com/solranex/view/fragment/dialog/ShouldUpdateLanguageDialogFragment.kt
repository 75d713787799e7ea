/*
 * Asks the user whether to switch the app language, and applies the target language however the
 * dialog is closed. newInstance stores the target and current language codes in the arguments, and
 * onCreate injects the settings view object. onCreateView inflates the binding and sets the
 * fragment as its viewModel. onActivityCreated then resolves the codes to Language values and
 * fills the message view from two format-based descriptions, which relies on onCreateView having
 * already set viewDataBinding. Both callbacks call updateApplicationLanguage with the target
 * language; only onActionClicked also writes false under "show_update_language_dialog" in the
 * default shared preferences.
 */
package com.solranex.view.fragment.dialog

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogShouldUpdateLanguageBinding
import base.BaseDialogFragment
import com.solranex.App
import com.solranex.R
import com.solranex.model.dto.Language
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject
import promocode.PromoCodeCallback

class ShouldUpdateLanguageDialogFragment : BaseDialogFragment(), PromoCodeCallback {
    @Inject
    lateinit var legacySettingsViewObject: SettingsVO

    private lateinit var viewDataBinding: DialogShouldUpdateLanguageBinding
    /**
     * Assigned in the init block from the default preferences of App.instance, so App.instance
     * must exist before this fragment is constructed.
     */
    private val preferences: SharedPreferences
    /**
     * targetLanguage and currentLanguage are set only in onActivityCreated; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var targetLanguage: Language
    private lateinit var currentLanguage: Language
    /**
     * Chooses the format string by the target language's code, with any code other than "es", "ru"
     * or "uk" falling back to the English format. The format is filled with the settings' current
     * content language name first and the target name second. For example, target "ru" uses
     * should_update_language_russian. The !! throws if userContentLanguage is null.
     */
    private fun describeTargetLanguage(): String {
        val targetLanguageDescriptionFormat: String
        targetLanguageDescriptionFormat = when (targetLanguage.code) {
            "es" -> getString(R.string.should_update_language_spanish)
            "ru" -> getString(R.string.should_update_language_russian)
            "uk" -> getString(R.string.should_update_language_ukrainian)
            else -> getString(R.string.should_update_language_english)
        }
        val currentLanguage = legacySettingsViewObject.userContentLanguage
        return String.format(
            targetLanguageDescriptionFormat,
            currentLanguage!!.name,
            targetLanguage.name
        )
    }

    /**
     * Makes the same choice of format as describeTargetLanguage, but keyed by the code of the
     * settings' current content language instead of the target. The arguments are in the same
     * order: the current name, then the target name.
     */
    private fun describeCurrentLanguage(): String {
        val currentLanguageDescriptionFormat: String
        val currentLanguage = legacySettingsViewObject.userContentLanguage
        currentLanguageDescriptionFormat = when (currentLanguage!!.code) {
            "es" -> getString(R.string.should_update_language_spanish)
            "ru" -> getString(R.string.should_update_language_russian)
            "uk" -> getString(R.string.should_update_language_ukrainian)
            else -> getString(R.string.should_update_language_english)
        }
        return String.format(
            currentLanguageDescriptionFormat,
            legacySettingsViewObject.userContentLanguage!!.name,
            targetLanguage.name
        )
    }

    /**
     * Dismissing still switches to the target language but leaves the stored preference untouched.
     */
    override fun onDismissed() {
        legacySettingsViewObject.updateApplicationLanguage(targetLanguage)
    }

    override fun onActionClicked() {
        // apply() writes the preference asynchronously; it does not block the language update that
        // follows.
        val editor = preferences.edit()
        editor.putBoolean("show_update_language_dialog", false).apply()
        legacySettingsViewObject.updateApplicationLanguage(targetLanguage)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        targetLanguage = Language.forLanguageCode(arguments?.getString("target-language"))
        currentLanguage = Language.forLanguageCode(arguments?.getString("current-language"))
        val format = getString(R.string.should_update_language_message_format)
        // The message format takes the target description as its first argument and the current
        // description as its second.
        val message = String.format(format, describeTargetLanguage(), describeCurrentLanguage())
        viewDataBinding.messageView.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DialogShouldUpdateLanguageBinding.inflate(inflater, container, false)
        viewDataBinding.viewModel = this
        return viewDataBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(targetLanguageCode: String, currentLanguageCode: String): ShouldUpdateLanguageDialogFragment {
            val fragment = ShouldUpdateLanguageDialogFragment()
            val bundle = Bundle()
            bundle.putString("target-language", targetLanguageCode)
            bundle.putString("current-language", currentLanguageCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This block runs when the object is constructed, so preferences is assigned before any
     * lifecycle callback can read it.
     */
    init {
        preferences = PreferenceManager.getDefaultSharedPreferences(App.instance)
    }
}
