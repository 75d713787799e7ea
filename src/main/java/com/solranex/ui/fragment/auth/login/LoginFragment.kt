/*
 * Shows the login choices and sends each provider button to authVO.loginClick with its own key
 * string. The password-recovery link navigates through the generated directions. The view binding
 * is held in a nullable field that exists only between onCreateView and onDestroyView. Views are
 * touched only through the non-null getter, whose listeners are set in onViewCreated.
 */
package com.solranex.ui.fragment.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.LoginFragmentBinding
import base.BaseDialogFragment
import com.solranex.App
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.viewmodel.viewObject.AuthVO
import logindirections.LoginFragmentDirections
import javax.inject.Inject

class LoginFragment : BaseDialogFragment() {

    /**
     * Holds the binding only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: LoginFragmentBinding? = null

    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding: LoginFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var authVO: AuthVO

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = LoginFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so that the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView("Login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() {
        binding.googleButton.setOnClickListener {
            // Each button passes a fixed provider key to the same loginClick entry point.
            authVO.loginClick("google_oauth")
        }
        binding.facebookButton.setOnClickListener {
            authVO.loginClick("facebook")
        }
        binding.booknetButton.setOnClickListener {
            // The booknetButton sends the key "solranex", not a name that matches the button.
            authVO.loginClick("solranex")
        }
        binding.recoveryText.setOnClickListener {
            val direction = LoginFragmentDirections.actionToRecoveryPasswordFragment()
            findNavController().navigate(direction)
        }
    }

    companion object {

        /**
         * Factory that returns a new instance with no arguments.
         */
        @JvmStatic
        fun create(): LoginFragment {
            return LoginFragment()
        }

        @JvmStatic
        fun getFragmentClassName(): String {
            // Gives the fully qualified class name, which callers can use to identify this
            // fragment.
            return LoginFragment::class.java.name
        }
    }
}
