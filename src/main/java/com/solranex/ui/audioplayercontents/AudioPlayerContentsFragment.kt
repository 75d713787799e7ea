/*
 * Shows a list of items from AudioPlayerContentsViewModel and turns the view model's one-shot
 * events into actions. onCreateView gets the fragment-scoped view model, binds it to the layout
 * and feeds its item list into an AudioContentsAdapter. onViewCreated runs after it and uses that
 * same view model to send each event to the parent's AudioContentsListener, back to the view
 * model, or to a dialog shown in the child fragment manager. onLargeDownloadAccepted starts all
 * downloads through the view model.
 */
package com.solranex.ui.audioplayercontents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentAudioPlayerContentsBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment
import com.solranex.ui.audioplayerlargedownload.DownloadConfirmListener
import com.solranex.ui.nointerneterror.NoInternetErrorFragment
import com.solranex.ui.nologinerror.NoLoginErrorFragment
import com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The chapters list over the audio player: play a chapter, download or remove it, download them
 * all. What the player screen handles (closing the list, buying) goes to the parent fragment as
 * [AudioContentsListener].
 */
class AudioPlayerContentsFragment : DaggerFragment(), DownloadConfirmListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var actionRelay: ActionRelay

    /**
     * Set in onCreateView. onViewCreated and onLargeDownloadAccepted both read it, so calling
     * either before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var contentsViewModel: AudioPlayerContentsViewModel

    /**
     * Worked out again on every read, so it follows the current parent fragment. It is null when
     * there is no parent or the parent does not implement AudioContentsListener, and then the safe
     * calls below do nothing.
     */
    private val listener: AudioContentsListener?
        get() = parentFragment as? AudioContentsListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so when the view is recreated the same view model comes back
        // instead of a new one.
        contentsViewModel = ViewModelProvider(this, viewModelFactory).get(AudioPlayerContentsViewModel::class.java)
        val binding = FragmentAudioPlayerContentsBinding.inflate(inflater, container, false).apply {
            viewModel = contentsViewModel
            // Binds the layout to the view's lifecycle, so the layout stops taking LiveData
            // updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        val adapter = AudioContentsAdapter(contentsViewModel, viewLifecycleOwner)
        binding.recyclerView.adapter = adapter
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. A
        // recreated view then adds one new observer instead of stacking a second one on the first.
        contentsViewModel.getItems().observe(viewLifecycleOwner) { adapter.submitList(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentsViewModel.getPlayTrackEvent().observe(viewLifecycleOwner, EventObserver { listener?.onDownloadClick() })
        contentsViewModel.getOpenPricingEvent().observe(viewLifecycleOwner, EventObserver { listener?.onCancelClick() })
        contentsViewModel.getConfirmDownloadAllEvent().observe(viewLifecycleOwner, EventObserver { listener?.onCancelClick() })
        contentsViewModel.getRetryEvent().observe(viewLifecycleOwner, EventObserver { listener?.onRetryClick() })
        contentsViewModel.getDownloadAllEvent().observe(viewLifecycleOwner, EventObserver {
            contentsViewModel.onDownloadAllOrStopClicked()
        })
        contentsViewModel.getStopAllEvent().observe(viewLifecycleOwner, EventObserver {
            // Shown through childFragmentManager, which makes this fragment the dialog's parent
            // fragment. The tag names the dialog inside that manager.
            AudioLargeDownloadDialogFragment.newInstance(it).show(childFragmentManager, "dialog_audio_large_download")
        })
        contentsViewModel.getDownloadCompleteEvent().observe(viewLifecycleOwner, EventObserver {
            NotEnoughMemoryFragment.newInstance().show(childFragmentManager, "dialog_not_enough_memory")
        })
        contentsViewModel.getLoginRequiredEvent().observe(viewLifecycleOwner, EventObserver {
            NoLoginErrorFragment.newInstance().show(childFragmentManager, "dialog_no_login_error")
        })
        contentsViewModel.getPricingErrorEvent().observe(viewLifecycleOwner, EventObserver {
            NoInternetErrorFragment.newInstance().show(childFragmentManager, "dialog_network_error")
        })
        contentsViewModel.getNavigationEvent().observe(viewLifecycleOwner, EventObserver {
            NoInternetErrorFragment.newInstance().show(childFragmentManager, "dialog_network_error")
        })
    }

    override fun onLargeDownloadAccepted(bookId: Int) {
        // Starts every download through the view model. The bookId argument is not passed on.
        contentsViewModel.startAllDownloads()
    }

    companion object {
        fun newInstance(): Fragment = AudioPlayerContentsFragment()
    }
}
