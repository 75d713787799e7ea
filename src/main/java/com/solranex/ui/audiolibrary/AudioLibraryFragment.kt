/*
 * Hosts the audio library screen: a themed list with one header row followed by book cards, both
 * bound to a single view model scoped to this fragment. onCreateView must run first, because it
 * creates the view model and keeps the RecyclerView that onViewCreated wires to adapters. The view
 * model drives the rest through LiveData observed on the view lifecycle. Card lists go to the
 * items adapter, and events open child dialogs, post navigation actions or tell the parent the
 * library has closed. A confirmed large download comes back through onLargeDownloadAccepted.
 */
package com.solranex.ui.audiolibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAudioLibraryBinding
import app.state.EventObserver
import decoration.SpacingItemDecoration2
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.config.Config
import com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment
import com.solranex.ui.audioplayerlargedownload.DownloadConfirmListener
import com.solranex.ui.bookpreview2.BookPreviewDialog
import com.solranex.ui.nointerneterror.NoInternetErrorFragment
import com.solranex.ui.nologinerror.NoLoginErrorFragment
import com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Also handles large-download confirmation by starting the download without asking again.
 */
class AudioLibraryFragment : DaggerFragment(), DownloadConfirmListener {

    /**
     * Builds the view model in onCreateView; DaggerFragment injects it when the fragment attaches,
     * which comes before view creation.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives the numeric navigation actions posted for checkout and for the auth-required event.
     */
    @Inject
    lateinit var legacyNavigator: ActionRelay

    /**
     * Its websiteUrl is the prefix of the checkout address.
     */
    @Inject
    lateinit var config: Config

    private lateinit var audioLibraryViewModel: AudioLibraryViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var itemsAdapter: AudioLibraryItemsAdapter

    /**
     * Last network error dialog created; null until the first network error arrives.
     */
    private var errorDialog: DialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        audioLibraryViewModel = ViewModelProvider(this, viewModelFactory).get(AudioLibraryViewModel::class.java)
        // Inflating through a cloned inflater wrapped in AppTheme2 styles these views with that
        // theme, whatever the activity's theme is.
        val binding = FragmentAudioLibraryBinding
            .inflate(inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2)), container, false)
            .apply {
                viewModel = audioLibraryViewModel
                lifecycleOwner = viewLifecycleOwner
            }

        recyclerView = binding.recyclerView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headerAdapter = AudioLibraryHeaderAdapter(audioLibraryViewModel, viewLifecycleOwner)
        itemsAdapter = AudioLibraryItemsAdapter(audioLibraryViewModel, viewLifecycleOwner)
        // ConcatAdapter places the single header at position 0 and the cards from position 1 on.
        recyclerView.adapter = ConcatAdapter(headerAdapter, itemsAdapter)
        recyclerView.addItemDecoration(
            SpacingItemDecoration2(
                recyclerView.resources.getDimensionPixelSize(
                    R.dimen.fragment_audio_library_space
                )
            )
        )
        // With no item animator, list changes from submitList appear at once without change
        // animations.
        recyclerView.itemAnimator = null

        // Observers use viewLifecycleOwner so they are removed with the view and are not
        // registered twice after the view is recreated.
        audioLibraryViewModel.libraryCards.observe(viewLifecycleOwner) { itemsAdapter.submitList(it) }

        audioLibraryViewModel.downloadStoppedEvent.observe(viewLifecycleOwner, EventObserver {
            BookPreviewDialog.newInstance(it).show(childFragmentManager, "book_preview_dialog_2")
        })

        audioLibraryViewModel.checkoutEvent.observe(viewLifecycleOwner, EventObserver {
            // The event value is the book id appended to the checkout path, e.g. 42 gives
            // websiteUrl followed by android-buy/buy-book?bookId=42.
            legacyNavigator.post(
                ActionRelay.Action(
                    -19,
                    "${config.websiteUrl}android-buy/buy-book?bookId=$it"
                )
            )
        })

        audioLibraryViewModel.downloadStartedEvent.observe(viewLifecycleOwner, EventObserver {
            AudioLargeDownloadDialogFragment.newInstance(it)
                .show(childFragmentManager, "dialog_audio_large_download")
        })

        audioLibraryViewModel.networkErrorEvent.observe(viewLifecycleOwner, EventObserver {
            // Only one network error dialog is shown at a time
            if (errorDialog?.isVisible != true) {
                // A null or dismissed previous dialog both give isVisible != true, so a new dialog
                // replaces the stored one; a visible one makes the event do nothing.
                errorDialog = NoInternetErrorFragment.factory.create()
                errorDialog?.show(childFragmentManager, "dialog_network_error")
            }
        })

        audioLibraryViewModel.noSpaceEvent.observe(viewLifecycleOwner, EventObserver {
            NotEnoughMemoryFragment.factory.create().show(childFragmentManager, "dialog_not_enough_memory")
        })

        // Any false value notifies the parent, including one already held when observing starts; a
        // parent that does not implement AudioLibraryCallback is skipped by the safe cast.
        audioLibraryViewModel.hasDownloadedBooks.observe(viewLifecycleOwner) {
            if (!it) (parentFragment as? AudioLibraryCallback)?.onAudioLibraryClosed()
        }

        audioLibraryViewModel.anonymousUserEvent.observe(viewLifecycleOwner, EventObserver {
            NoLoginErrorFragment.factory.create().show(childFragmentManager, "dialog_no_login_error")
        })

        audioLibraryViewModel.authRequiredEvent.observe(viewLifecycleOwner, EventObserver {
            legacyNavigator.post(ActionRelay.Action(-40))
        })
    }

    /**
     * The user confirmed a large download, so it starts without asking again.
     */
    override fun onLargeDownloadAccepted(bookId: Int) {
        audioLibraryViewModel.startDownloads(bookId, checkForLargeDownload = false)
    }

    companion object {
        fun createInstance(): Fragment = AudioLibraryFragment()
    }
}
