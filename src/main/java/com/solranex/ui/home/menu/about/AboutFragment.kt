/*
 * Inflates the about layout and binds the view model to it, with the view's lifecycle owner so the
 * binding follows the view, not the fragment. The fragment itself calls none of the view model's
 * click methods and observes nothing.
 */
package com.solranex.ui.home.menu.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.AboutMenuBinding
import com.solranex.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The home menu's "about" section: about the app, user agreement and privacy policy.
 */
class AboutFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so each new fragment instance gets its own view model.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(AboutMenuViewModel::class.java)
        val binding = DataBindingUtil.inflate<AboutMenuBinding>(inflater, R.layout.fragment_home_menu_about, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): AboutFragment = AboutFragment()
    }
}
