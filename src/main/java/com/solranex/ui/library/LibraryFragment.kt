/*
 * Shows one library shelf as a list: the shelf type arrives as a fragment argument, is handed to
 * LibraryTabViewModel, and the model's item list is pushed into a LibraryAdapter that reports user
 * actions back to the same model. One-shot events from the model become navigation actions,
 * dialogs, a request to the parent fragment, or a scroll to the top. onCreate must run before
 * onCreateView, because the binding is given the model there.
 */
package com.solranex.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.LibraryTabBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.ActionRelay.Action
import com.solranex.R
import com.solranex.config.Config
import com.solranex.ui.nointerneterror.NoInternetErrorFragment
import com.solranex.ui.onlinebooks.OnlineBooksDialogFactory
import com.solranex.ui.onlinebooks.OnlineBooksListener
import com.solranex.viewmodel.viewObject.SearchVO
import dagger.android.support.DaggerFragment
import javax.inject.Inject

internal class LibraryFragment : DaggerFragment(), OnlineBooksListener {

	companion object {

		/**
		 * The shelf id is stored under "arg-type", the key onCreate reads back.
		 */
		fun newInstance(recordTypeId: Int): Fragment {
			val bundle = Bundle()
			bundle.putInt("arg-type", recordTypeId)

			val fragment = LibraryFragment()
			fragment.arguments = bundle
			return fragment
		}

	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject
	lateinit var legacyNavigator: ActionRelay
	@Inject
	lateinit var searchVO: SearchVO
	@Inject
	lateinit var config: Config

	private lateinit var model: LibraryTabViewModel
	private lateinit var binding: LibraryTabBinding
	private lateinit var adapter: LibraryAdapter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The model itself is the adapter's action listener, so row clicks, menu choices and
		// visible ranges go straight to it.
		adapter = LibraryAdapter(model)
		binding.tabList.adapter = adapter

		model.getItemsLiveData().observe(viewLifecycleOwner, ::onListChanged)
		model.getOpenBookEvent().observe(viewLifecycleOwner, EventObserver { id ->
			legacyNavigator.post(Action(id, -504))
		})
		model.getOpenReaderEvent().observe(viewLifecycleOwner, EventObserver {
			legacyNavigator.post(Action(-19, config.baseUrl + "top/best"))
			legacyNavigator.post(Action(-27))
		})
		model.getAdUrlEvent().observe(viewLifecycleOwner, EventObserver { url ->
			legacyNavigator.post(Action(-19, url))
		})
		// Shown as non-cancelable, so a back press or a touch outside does not dismiss it.
		model.russianBookEvent.observe(viewLifecycleOwner, EventObserver {
			OnlineBooksDialogFactory.create().apply {
				isCancelable = false
			}.show(childFragmentManager, "dialog_online_books")
		})
		// Does nothing when the parent fragment does not implement LibraryHostListener.
		model.englishBookEvent.observe(viewLifecycleOwner, EventObserver {
			(parentFragment as? LibraryHostListener)?.onLibraryRequested()
		})
		model.getToastEvent().observe(viewLifecycleOwner, EventObserver {
			NoInternetErrorFragment.create().show(childFragmentManager, "dialog_network_error")
		})
		model.getRefreshEvent().observe(viewLifecycleOwner, EventObserver {
			binding.tabList.scrollToPosition(0)
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		model = ViewModelProvider(this, viewModelFactory).get(LibraryTabViewModel::class.java)
		// A fragment built without newInstance has no arguments and fails here; a bundle lacking
		// the key makes getInt return 0.
		val arguments = requireNotNull(arguments)
		model.setRecordTypeFromId(arguments.getInt("arg-type"))
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The layout is inflated with AppTheme2 laid over the activity's context, whatever theme
		// the activity itself uses.
		val wrapped = ContextThemeWrapper(requireActivity(), R.style.AppTheme2)

		binding = LibraryTabBinding.inflate(inflater.cloneInContext(wrapped), container, false)
		binding.viewModel = model
		binding.loading = model.getRefreshingState()
		// Lets LiveData bound in the layout, such as the loading state, update the views only
		// while the fragment's view exists.
		binding.lifecycleOwner = viewLifecycleOwner

		return binding.root
	}

	override fun onResume() {
		super.onResume()

		model.showOfflineMessage()
	}

	override fun onReloadRequested() {
		model.showErrorMessage()
	}

	private fun onListChanged(list: List<Any>) {
		// The callback runs only after the diff has been applied, so the refresh event is flushed
		// once the new list is on screen.
		adapter.submitList(list) {
			onListCommitted()
		}
	}

	private fun onListCommitted() {
		model.flushRefreshEvent()
	}
}
