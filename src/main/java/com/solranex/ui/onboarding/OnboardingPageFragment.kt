/*
 * Shows one onboarding page whose title, subtitle and image URL travel in the fragment's arguments
 * Bundle; newInstance sets them and onCreateView reads them back into the binding's variables.
 */
package com.solranex.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.OnboardingPageBinding

class OnboardingPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each getString yields null when the fragment was created without newInstance, since
        // arguments is then null.
        return OnboardingPageBinding.inflate(inflater, container, false).apply {

            buttonText = arguments?.getString(ARG_IMAGE_URL)
            description = arguments?.getString(ARG_SUBTITLE)
            title = arguments?.getString(ARG_TITLE)
            lifecycleOwner = viewLifecycleOwner

        }.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_IMAGE_URL = "image_url"

        /**
         * Values go in arguments rather than in fields so the framework can restore them when it
         * recreates the fragment.
         */
        fun newInstance(title: String, subtitle: String, imageUrl: String): Fragment {
            return OnboardingPageFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString(ARG_TITLE, title)
                            putString(ARG_SUBTITLE, subtitle)
                            putString(ARG_IMAGE_URL, imageUrl)
                        }
                    }
        }
    }
}
