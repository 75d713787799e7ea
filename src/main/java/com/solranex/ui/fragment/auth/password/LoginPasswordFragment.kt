/*
 * Handles login by entering credentials. The fields on authVO.login and authVO.password are bound
 * two-way through data binding. Each time the view is created, both fields are reset to null and
 * then the whole authVO is bound. The login button clears focus, hides the keyboard and delegates
 * to authVO.loginClick. The back and recovery buttons move through the navigation controller.
 */
package com.solranex.ui.fragment.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLoginPasswordBinding
import base.BaseDialogFragment
import com.solranex.App
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.util.hideKeyboard
import com.solranex.viewmodel.viewObject.AuthVO
import passworddirections.LoginPasswordFragmentDirections
import javax.inject.Inject

class LoginPasswordFragment : BaseDialogFragment() {

    @Inject
    lateinit var authVO: AuthVO

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var binding: FragmentLoginPasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads the lateinit authVO.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentLoginPasswordBinding>(
            inflater, R.layout.fragment_login_password, container, false
        )

        // Clears any earlier credentials before the layout is bound, so the form opens empty each
        // time the view is recreated.
        authVO.login = null
        authVO.password = null

        binding.vo = authVO

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView("Login Password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            // Returns to whichever destination opened this screen.
            findNavController().popBackStack()
        }
        // Removing focus and hiding the keyboard first makes sure any pending edit is committed
        // before loginClick reads the values.
        binding.loginButton.setOnClickListener { v ->
            binding.passwordField.clearFocus()
            hideKeyboard(v)
            authVO.loginClick(v)
        }
        binding.recoveryButton.setOnClickListener {
            // Uses this fragment's own generated action, separate from the one in LoginFragment.
            val direction = LoginPasswordFragmentDirections.actionToRecoveryPasswordFragment()
            findNavController().navigate(direction)
        }
    }

    companion object {
        @JvmStatic
        fun getFragmentClassName(): String {
            // Gives the fully qualified class name, so callers can refer to this fragment by name.
            return LoginPasswordFragment::class.java.name
        }
    }
}
