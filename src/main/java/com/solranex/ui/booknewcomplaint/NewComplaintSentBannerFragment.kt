/*
 * Inflates a fixed layout whose close button dismisses the parent fragment when that parent is a
 * DialogFragment. This closes the whole complaint dialog, not just the banner. The banner keeps no
 * state of its own.
 */
package com.solranex.ui.booknewcomplaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.solranex.R

/**
 * Shown over the complaint form once the complaint is sent; its button closes the complaint
 * dialog.
 */
class NewComplaintSentBannerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_complaint_sent_banner, container, false)
        // If the banner is not hosted inside a DialogFragment, the button does nothing.
        view.findViewById<Button>(R.id.close_button).setOnClickListener {
            (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = NewComplaintSentBannerFragment()
    }
}
