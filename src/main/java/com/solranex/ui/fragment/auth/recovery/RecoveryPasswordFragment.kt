/*
 * Shows the password recovery screen in a dialog-style fragment with back, help and login buttons.
 * onCreate injects authVO and analyticsHelper. onCreateView inflates the data-bound layout and
 * hands it authVO. onViewCreated then wires the buttons, so the listeners always find a ready
 * binding. The help button opens a bottom sheet whose one button closes it, the login button
 * passes the tap to authVO, and each onResume logs a screen view.
 */
package com.solranex.ui.fragment.auth.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.solranex.databinding.FragmentRecoveryPasswordBinding
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solranex.App
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.viewmodel.viewObject.AuthVO
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject

class RecoveryPasswordFragment : BaseDialogFragment() {

    @Inject
    lateinit var authVO: AuthVO
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var binding: FragmentRecoveryPasswordBinding

    /*
    Functions
     */
    private fun showHelpDialog() {
        // A new bottom sheet is built on every help tap, so no dialog state carries over from one
        // tap to the next.
        val dialog = BottomSheetDialog(requireContext())
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_bottom_help, null)
        // This button closes only the sheet; the recovery screen beneath it stays as it is.
        view.findViewById<AppCompatButton>(R.id.btn_understood).setOnClickListener { onHelpDismissClicked(dialog, it) }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener(::onBackClicked)
        // The help button clears focus from the whole layout before the sheet opens, so whichever
        // field held focus loses it.
        binding.helpButton.setOnClickListener(::onClearFocusClicked)
        binding.loginButton.setOnClickListener(::onLoginClicked)
    }

    /*
    Click Listeners
     */
    private fun onBackClicked(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onHelpDismissClicked(bottomSheetDialog: BottomSheetDialog, view: View) {
        bottomSheetDialog.dismiss()
    }

    private fun onClearFocusClicked(view: View) {
        binding.root.clearFocus()
        showHelpDialog()
    }

    private fun onLoginClicked(view: View) {
        authVO.loginClick(view)
    }

    /*
    Overrrides
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reads authVO; doing it later would throw
        // an uninitialized lateinit error.
        App.appComponent.injectRecoveryPasswordFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recovery_password, container, false)
        binding.authVO = authVO
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The view is logged in onResume, so coming back to this screen from another one counts as
        // a new view.
        analyticsHelper.logScreenView("Recovery Password")
    }

    companion object {
    }
}
