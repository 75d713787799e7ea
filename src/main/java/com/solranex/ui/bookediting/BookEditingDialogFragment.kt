/*
 * Shows a dialog backed by BookIsEditedViewModel from the injected factory. Its layout is inflated
 * under the AppTheme2 style, and the dialog dismisses itself when the view model's close event
 * fires.
 */
package com.solranex.ui.bookediting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogBookEditingBinding
import app.state.EventObserver
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Tells the reader that the book is being edited by its author right now.
 */
class BookEditingDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = ViewModelProvider(this, viewModelFactory).get(BookIsEditedViewModel::class.java)
        // The cloned inflater applies AppTheme2 only to this dialog's views, leaving the
        // activity's own theme alone.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2))
        val binding = DialogBookEditingBinding.inflate(themedInflater, container, false)
        binding.setViewModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        // dismissAllowingStateLoss lets the dialog close even after the fragment state has been
        // saved, where plain dismiss would throw IllegalStateException.
        model.closeEvent.observe(viewLifecycleOwner, EventObserver { dismissAllowingStateLoss() })
        return binding.root
    }

    companion object {
        /**
         * Lets Java callers write BookEditingDialogFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): DialogFragment = BookEditingDialogFragment()
    }
}
