/*
 * Shows the send-mail screen, whose only wired action is the back button that pops the navigation
 * stack. The binding is held only between onCreateView and onDestroyView, and a screen view is
 * logged on each resume.
 */
package com.solranex.ui.fragment.auth.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentSendMailBinding
import base.BaseDialogFragment
import com.solranex.App
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.viewmodel.viewObject.AuthVO
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject

class SendMailFragment : BaseDialogFragment() {

    /**
     * This is null outside the view's lifetime. onDestroyView clears it so the fragment does not
     * keep the old view tree, and the !! reads rely on being called only while the view exists.
     */
    private var binding: FragmentSendMailBinding? = null
    @Inject
    lateinit var authVO: AuthVO
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private fun bindClickListeners() {
        binding!!.backButton.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads authVO or analyticsHelper, including onResume.
        App.appComponent.injectSendMailFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendMailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView("Send Mail")
    }
}
