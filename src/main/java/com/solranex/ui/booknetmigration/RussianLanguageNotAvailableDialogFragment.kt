/*
 * Shows a dialog that observes two one-shot events from its view model: one carries a store URL,
 * opened with an ACTION_VIEW intent, and the other closes the dialog. Unlike the migration dialog,
 * it stays cancelable and has no host callback. The view model must be set in onCreateView, before
 * onViewCreated subscribes to it.
 */
package com.solranex.ui.booknetmigration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.RussianLanguageNotAvailableDialogBinding
import app.state.EventObserver
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Tells that Russian-language books are read in the Solranex app and offers its store page.
 */
class RussianLanguageNotAvailableDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var factory: SolranexMigrationDialogViewModelFactory

    private lateinit var viewModel: SolranexMigrationDialogViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created through its own injected factory, not the generic one, and scoped to this
        // fragment so it survives rotation.
        viewModel = ViewModelProvider(this, factory).get(SolranexMigrationDialogViewModel::class.java)
        val binding = RussianLanguageNotAvailableDialogBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.solranexUrlEvent.observe(viewLifecycleOwner, EventObserver { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver {
            // Allowing state loss lets the event dismiss the dialog even after the state has been
            // saved.
            dismissAllowingStateLoss()
        })
    }

    companion object {
        const val TAG = "russian_language_not_available_dialog"

        @JvmStatic
        fun newInstance(): DialogFragment = RussianLanguageNotAvailableDialogFragment()
    }
}
