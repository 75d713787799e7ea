/*
 * Hosts the full-screen share dialog for one book. The fragment hands the book id from its
 * arguments to ShareViewModel, which loads shareable apps, and splits the result by type:
 * messengers go in the top list and social networks in the bottom one. The view model is also the
 * layout's callbacks and both adapters' tap listener. The fragment only reacts to its one-shot
 * events by launching an intent, showing a toast or dismissing.
 */
package com.solranex.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.ObservableFloat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.solranex.R
import app.databinding.FragmentShareBinding
import app.state.EventObserver
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import com.solranex.shared.data.share.ShareApp

class ShareDialogFragment : DaggerDialogFragment() {

	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject internal lateinit var analyticsHelper: AnalyticsHelper

	private lateinit var viewModel: ShareViewModel
	private lateinit var binding: FragmentShareBinding
	private lateinit var socialNetworksAdapter: ShareAdapter
	private lateinit var messengersAdapter: ShareAdapter
	/**
	 * Starts fully opaque and is bound to the layout's progress variable. Nothing in this class
	 * changes it.
	 */
	private val backgroundAlpha = ObservableFloat(1f)
	/**
	 * Kept so that a new message cancels the toast still on screen instead of queuing behind it.
	 */
	private var toast: Toast? = null

	companion object {
		private const val ARG_BOOK_ID = "BOOK_ID"

		/**
		 * This is the only shown way to supply ARG_BOOK_ID. onCreate and onStart call
		 * requireNotNull on the arguments and throw without them.
		 */
		fun newInstance(bookId: String): DialogFragment {
			val bundle = Bundle().apply {
				putString(ARG_BOOK_ID, bookId)
			}
			return ShareDialogFragment().apply { arguments = bundle }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
		viewModel = ViewModelProvider(this, viewModelFactory).get(ShareViewModel::class.java)
		requireNotNull(arguments).let {
			viewModel.setBookId(it.getString(ARG_BOOK_ID))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentShareBinding.inflate(inflater, container, false).apply {
			viewModel = this@ShareDialogFragment.viewModel
			callbacks = this@ShareDialogFragment.viewModel
			progress = backgroundAlpha
			lifecycleOwner = this@ShareDialogFragment
			binding = this
		}.run {
			// Observers use the fragment, not its view, as owner. The handlers receive the events'
			// unwrapped payloads.
			this@ShareDialogFragment.viewModel.shareIntent.observe(this@ShareDialogFragment, EventObserver {
				launchIntent(it) }
			)
			this@ShareDialogFragment.viewModel.messages.observe(this@ShareDialogFragment, EventObserver{
				showToast(it)
			})
			this@ShareDialogFragment.viewModel.closeEvents.observe(this@ShareDialogFragment, EventObserver{
				dismissAllowingStateLoss()
			})
			root
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		socialNetworksAdapter = ShareAdapter(viewModel)
		messengersAdapter = ShareAdapter(viewModel)
		viewModel.getAvailableApps().observe(this, { updateAdapters(it) })
		binding.bottomList.adapter = socialNetworksAdapter
		binding.bottomList.isNestedScrollingEnabled = false
		binding.topList.adapter = messengersAdapter
		binding.topList.isNestedScrollingEnabled = false
	}

	override fun onStart() {
		super.onStart()
		// Posting the id again on each start makes the view model request the app list again after
		// onStop cleared it.
		viewModel.setBookId(requireNotNull(arguments).getString(ARG_BOOK_ID))
	}

	override fun onStop() {
		super.onStop()
		// A null id makes the view model replace the app list with an empty one while the dialog
		// is hidden.
		viewModel.setBookId(null)
	}

	private fun updateAdapters(list: List<ShareApp>?) {
		// Submitting null first empties each adapter right away, so the filtered list is inserted
		// whole instead of being diffed. The diff callback compares only package names, so this is
		// what makes every tile rebind with its current title and icon.
		socialNetworksAdapter.submitItems(null)
		socialNetworksAdapter.submitItems(list?.filter { it.type == ShareApp.ShareType.SOCIAL_NETWORK_APP })
		messengersAdapter.submitItems(null)
		messengersAdapter.submitItems(list?.filter { it.type == ShareApp.ShareType.MESSENGER_APP })
	}

	private fun launchIntent(intent: Intent) {
		startActivity(intent)
	}

	private fun showToast(@StringRes id: Int) {
		toast?.cancel()
		toast = Toast.makeText(requireContext(), id, Toast.LENGTH_SHORT).apply { show() }
	}
}
