/*
 * The class is itself the dialog fragment, and create() returns a new instance typed as
 * DialogFragment. onCreateView inflates the layout under a themed context, binds the view model,
 * and observes its events: the action event asks the parent fragment to reload and then closes,
 * while the close event only closes.
 */
package com.solranex.ui.onlinebooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogOnlineBooksBinding
import app.state.EventObserver
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Dialog telling that the books of this list are read online; its action button asks the parent
 * screen (an OnlineBooksListener) to reload.
 */
class OnlineBooksDialogFactory : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = ViewModelProvider(this, viewModelFactory).get(OnlineBooksViewModel::class.java)
        // Wraps the activity in AppTheme2 so the layout takes its theme attributes from that
        // style, not from the dialog's theme.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2))
        val binding = DialogOnlineBooksBinding.inflate(themedInflater, container, false)
        binding.setViewModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        model.actionEvent.observe(viewLifecycleOwner, EventObserver {
            (parentFragment as? OnlineBooksListener)?.onReloadRequested()
            dismissAllowingStateLoss()
        })
        // The close event dismisses with state loss allowed, so it does not throw after the host
        // has saved its state.
        model.closeEvent.observe(viewLifecycleOwner, EventObserver { dismissAllowingStateLoss() })
        return binding.root
    }

    companion object {
        @JvmStatic
        fun create(): DialogFragment = OnlineBooksDialogFactory()
    }
}
