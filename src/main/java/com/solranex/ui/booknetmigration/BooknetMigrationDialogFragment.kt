/*
 * Shows a dialog that cannot be cancelled, whose view model turns button taps into one-shot events
 * that the fragment carries out on the Android side: opening a URL, launching an installed
 * package, or dismissing. The view model must be set in onCreateView before onViewCreated
 * subscribes, since both use the same lateinit field. Only the stay event also notifies the host
 * activity, and only when the host implements BooknetMigrationCallback; the finish event just
 * dismisses.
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
import app.databinding.MigrationDialogBindingBase
import app.state.EventObserver
import com.solranex.ActionRelay
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Offers the move to the Booknet app: install it, open it, or stay here. Staying hands control back
 * to the host when it is a [BooknetMigrationCallback].
 */
class BooknetMigrationDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var booknetHelper: ActionRelay

    private lateinit var viewModel: BooknetMigrationDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the dialog, so the user must pick one of its
        // actions.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model and any event not yet consumed survive a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BooknetMigrationDialogViewModel::class.java)
        val binding = MigrationDialogBindingBase.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.installUrlEvent.observe(viewLifecycleOwner, EventObserver { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        viewModel.launchPackageEvent.observe(viewLifecycleOwner, EventObserver { packageName ->
            requireContext().packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        })
        viewModel.stayEvent.observe(viewLifecycleOwner, EventObserver {
            (activity as? BooknetMigrationCallback)?.onDismissRequested()
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws if
            // the state has already been saved when the event arrives.
            dismissAllowingStateLoss()
        })
        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
    }

    companion object {
        const val TAG = "booknet_migration_dialog"

        @JvmStatic
        fun newInstance(): DialogFragment = BooknetMigrationDialogFragment()
    }
}
