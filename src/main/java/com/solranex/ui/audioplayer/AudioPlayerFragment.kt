/*
 * Runs the audio player screen. It inflates a data-bound layout tied to AudioPlayerViewModel,
 * copies the view model's metadata and position into a seek slider and cover image, and turns the
 * view model's LiveData events into dialogs, a child fragment, host-activity callbacks and actions
 * posted to an ActionRelay. Control runs in a loop: slider drags, popup menu picks and dialog
 * buttons (through the implemented listener interfaces) call into the view model, which later
 * emits events that the observers here render. The view model and view references are set in
 * onCreateView and must exist before onViewCreated registers observers or showMenu runs. While the
 * fragment is resumed, the activity is held in portrait.
 */
package com.solranex.ui.audioplayer

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.AudioPlayerBinding
import com.google.android.material.slider.Slider
import com.solranex.ActionRelay
import com.solranex.ActionRelay.Action
import com.solranex.R
import com.solranex.config.Config
import com.solranex.ui.audiomethodselection.AudioMethodSelectionCallback
import com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment
import com.solranex.ui.audioplayercommon.NowPlayingMetadata
import com.solranex.ui.audioplayercontents.AudioContentsListener
import com.solranex.ui.audioplayercontents.AudioPlayerContentsFragment
import com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment
import com.solranex.ui.audioplayerlargedownload.DownloadConfirmListener
import com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionDialogFragment
import com.solranex.ui.audioplayerlibrarysuggestion.LibrarySuggestionListener
import com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseDialog
import com.solranex.ui.audioplayerpurchase.AudioPurchaseListener
import com.solranex.ui.audioplayerspeed.AudioPlayerSpeedFragment
import com.solranex.ui.bookediting.BookEditingDialogFragment
import com.solranex.ui.nointerneterror.NoInternetErrorFragment
import com.solranex.ui.nologinerror.NoLoginErrorFragment
import com.solranex.ui.nologinerror.NoLoginErrorListener
import com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment
import com.solranex.util.ImageLoader
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.state.EventObserver

class AudioPlayerFragment : DaggerFragment(),
    DownloadConfirmListener,
    AudioMethodSelectionCallback,
    LibrarySuggestionListener,
    AudioContentsListener,
    AudioPurchaseListener,
    NoLoginErrorListener {

    /**
     * Builds AudioPlayerViewModel scoped to this fragment, so the same instance serves every view
     * this fragment creates.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageUtils: ImageLoader

    /**
     * Assigned in onCreateView. Reading this field or the three view fields below earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var audioViewModel: AudioPlayerViewModel
    private lateinit var menuButton: ImageButton
    private lateinit var slider: Slider
    private lateinit var coverImageView: ImageView

    @Inject
    lateinit var legacyNavigator: ActionRelay

    @Inject
    lateinit var config: Config

    /**
     * Holds the last network error dialog shown, so a new one is opened only when none is visible.
     */
    private var networkErrorDialog: DialogFragment? = null
    /**
     * Shared by the noAccessLive and downloadedLive observers, so the two events never stack two
     * tracked purchase dialogs. The error-event dialog is not stored here.
     */
    private var purchaseDialog: DialogFragment? = null

    /**
     * The slider also fires this listener when onPositionChanged sets its value from code. Without
     * the fromUser check, every position update would seek the player again.
     */
    private fun onSliderValueChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        audioViewModel.seekTo(value.toLong())
    }

    private fun onPlaybackInfoChanged(metadata: NowPlayingMetadata) {
        loadCoverImage(metadata.coverUri)
        // The value is reset before the upper bound shrinks, so it never sits above the new bound.
        // Example: value 8000 with a new duration of 5000 becomes 0, then valueTo becomes 5000.
        if (slider.value > metadata.duration)
            slider.value = 0f
        slider.valueTo = metadata.duration.toFloat()
    }

    private fun onPositionChanged(position: Long) {
        // Keeps the value just under valueTo so a position past the duration stays in range.
        // Example: valueTo 5000f and position 6000 give 4999.9; position 1200 gives 1200.
        slider.value = minOf(slider.valueTo - 0.1f, position.toFloat())
    }

    private fun loadCoverImage(uri: Uri) {
        imageUtils.loadUri(coverImageView, uri, 12)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing this fragment as the owner ties the view model to the fragment rather than the
        // activity.
        audioViewModel = ViewModelProvider(this, viewModelFactory).get(AudioPlayerViewModel::class.java)
        // The inflater is cloned with AppTheme2, so the layout is styled by that theme whatever
        // theme the host activity uses.
        val binding = AudioPlayerBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2)),
            container,
            false
        ).apply {
            viewModel = audioViewModel
            // Lets bound LiveData expressions in the layout update only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        menuButton = binding.menu
        slider = binding.slider
        coverImageView = binding.cover
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saves playback progress each time the screen leaves the foreground, then releases the
        // portrait lock that onResume set.
        audioViewModel.updatePlaybackProgress()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the slider a valid 0..1 range before the first metadata replaces valueTo with the
        // track duration.
        slider.valueTo = 1F
        slider.valueFrom = 0F
        slider.addOnChangeListener { slider1, value, fromUser ->
            onSliderValueChanged(
                slider1,
                value,
                fromUser
            )
        }

        // The host activity must implement AudioPlayerCallback, or this cast and the one in the
        // playbackErrors observer throw ClassCastException.
        audioViewModel.updateLive.observe(viewLifecycleOwner, EventObserver {
            (activity as AudioPlayerCallback).onProgressChanged(it.index, it.progress)
        })

        audioViewModel.playbackErrors.observe(viewLifecycleOwner, EventObserver {
            (activity as AudioPlayerCallback).onPlayerClosed()
        })

        audioViewModel.getMetadata().observe(viewLifecycleOwner, { onPlaybackInfoChanged(it) })

        audioViewModel.getPosition().observe(viewLifecycleOwner, { onPositionChanged(it) })

        audioViewModel.stateLive.observe(viewLifecycleOwner, EventObserver { menuState ->
            showMenu(menuState)
        })

        audioViewModel.speedDialogLive.observe(viewLifecycleOwner, EventObserver {
            AudioPlayerSpeedFragment.newInstance()
                .show(childFragmentManager, "dialog_audio_player_speed")
        })

        audioViewModel.snackbarLive.observe(viewLifecycleOwner, EventObserver {
            // Places the contents list in fragment_container on the back stack, so Back pops it.
            // The closeLive observer removes whatever occupies that container.
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AudioPlayerContentsFragment.newInstance())
                .addToBackStack("AudioPlayerContentsFragment")
                .commit()
        })

        audioViewModel.closeLive.observe(viewLifecycleOwner, EventObserver {
            // Nothing is committed when the container is already empty.
            val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
            if (fragment != null) {
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        })

        audioViewModel.closeClickLive.observe(viewLifecycleOwner, EventObserver {
            AudioMethodSelectionDialogFragment.newInstance()
                .show(childFragmentManager, "dialog_audio_method")
        })

        // The numeric arguments of Action are action codes understood by the legacy navigator
        audioViewModel.checkoutLive.observe(viewLifecycleOwner, EventObserver {
            // The URL is built by plain concatenation with no separator added, so websiteUrl must
            // already end with a slash for the path to join correctly.
            legacyNavigator.post(
                Action(
                    -19,
                    config.websiteUrl + "android-buy/buy-book?bookId=$it"
                )
            )
        })

        audioViewModel.noAccessLive.observe(viewLifecycleOwner, EventObserver {
            // Opens a purchase dialog only if none was shown yet or the last one is no longer
            // visible, which stops repeated events from stacking dialogs.
            if (purchaseDialog == null || !purchaseDialog!!.isVisible) {
                purchaseDialog = AudioPlayerPurchaseDialog.newInstance(it, true)
                purchaseDialog?.show(childFragmentManager, "audio_player_purchase")
            }
        })

        audioViewModel.downloadedLive.observe(viewLifecycleOwner, EventObserver {
            if (purchaseDialog == null || !purchaseDialog!!.isVisible) {
                purchaseDialog = AudioPlayerPurchaseDialog.newInstance(it, true)
                purchaseDialog?.show(childFragmentManager, "audio_player_purchase")
            }
        })

        // Unlike the two observers above, this opens a purchase dialog every time, with an extra
        // true argument, and keeps no reference to it.
        audioViewModel.getErrorEvent().observe(viewLifecycleOwner, EventObserver {
            AudioPlayerPurchaseDialog.newInstance(it, true, true)
                .show(childFragmentManager, "audio_player_purchase")
        })

        audioViewModel.notEnoughSpaceLive.observe(viewLifecycleOwner, EventObserver {
            NotEnoughMemoryFragment.newInstance()
                .show(childFragmentManager, "dialog_not_enough_memory")
        })

        audioViewModel.downloadEventLive.observe(viewLifecycleOwner, EventObserver {
            AudioLargeDownloadDialogFragment.newInstance(it)
                .show(childFragmentManager, "dialog_audio_large_download")
        })

        audioViewModel.getNavigationEvent().observe(viewLifecycleOwner, EventObserver {
            // Same visibility guard as the purchase dialog, applied to the network error dialog.
            if (networkErrorDialog == null || !networkErrorDialog!!.isVisible) {
                networkErrorDialog = NoInternetErrorFragment.newInstance()
                networkErrorDialog?.show(childFragmentManager, "dialog_network_error")
            }
        })

        audioViewModel.openAuthDialogLive.observe(viewLifecycleOwner, EventObserver {
            NoLoginErrorFragment.newInstance()
                .show(childFragmentManager, "dialog_no_login_error")
        })

        audioViewModel.suggestionLive.observe(viewLifecycleOwner, EventObserver {
            AudioPlayerLibrarySuggestionDialogFragment.newInstance(it)
                .show(childFragmentManager, "dialog_audio_player_library_suggestion")
        })

        // The event value is passed as the first Action argument, and the fixed code as the
        // second.
        audioViewModel.speedLive.observe(viewLifecycleOwner, EventObserver {
            legacyNavigator.post(Action(it, -511))
        })

        audioViewModel.followAuthorLive.observe(viewLifecycleOwner, EventObserver {
            legacyNavigator.post(Action(it, -520))
        })

        // The safe cast drops the buffering change when the host does not implement
        // AudioPlayerCallback, unlike the hard casts above.
        audioViewModel.booleanEventLive.observe(viewLifecycleOwner, EventObserver {
            (activity as? AudioPlayerCallback)?.onBufferingChanged(it)
        })

        audioViewModel.navigationLive.observe(viewLifecycleOwner, EventObserver {
            legacyNavigator.post(Action(-40))
        })

        audioViewModel.followArtistLive.observe(viewLifecycleOwner, EventObserver {
            BookEditingDialogFragment.newInstance()
                .show(childFragmentManager, "dialog_book_editing")
        })

    }

    /**
     * Each listener override below only forwards to one view model method. The pairing follows the
     * code, not the method names, so onDownloadClick calls toggleControls and onCancelClick calls
     * onCheckoutClick.
     */
    override fun onDownloadClick() {
        audioViewModel.toggleControls()
    }

    override fun onSuggestionConfirmed() {
        audioViewModel.addToLibrary()
    }

    override fun onTextToSpeechSelected(autoSelection: Boolean) {
        audioViewModel.onDownloadConfirmed(autoSelection)
    }

    override fun onLargeDownloadAccepted(id: Int) {
        audioViewModel.onStartDownloads(id)
    }

    override fun onAudioPlayerSelected(autoSelection: Boolean) {

    }

    override fun onCancelClick() {
        audioViewModel.onCheckoutClick()
    }

    override fun onRetryClick() {
        audioViewModel.close()
    }

    override fun onPurchaseDismissed() {
        audioViewModel.onTrackSelected()
    }

    override fun onPurchaseRetried() {
        audioViewModel.onTrackSelected()
    }

    override fun onLoginRequired() {
        audioViewModel.onSheetDismissed()
    }

    /**
     * Builds a fresh popup anchored on the menu button each time a menu state event arrives. Item
     * titles switch to the reverse action when the matching state flag is set.
     */
    private fun showMenu(state: MenuState) {
        val popupMenu = PopupMenu(menuButton.context, menuButton)
        popupMenu.menuInflater.inflate(R.menu.menu_audio_player, popupMenu.menu)

        popupMenu.menu.findItem(R.id.download)?.let {
            // Downloaded is checked first. If both downloaded and downloading are true, the item
            // reads as remove download. With neither flag set, the inflated title stays.
            when {
                state.audioDownloaded -> it.title = getString(R.string.menu_audio_player_remove_download)
                state.audioDownloading -> it.title = getString(R.string.menu_audio_player_stop_downloads)
            }
        }
        popupMenu.menu.findItem(R.id.like)?.let {
            when {
                state.bookLiked -> it.title = getString(R.string.menu_audio_player_remove_like)
            }
        }
        popupMenu.menu.findItem(R.id.follow_author)?.let {
            when {
                state.authorFollowed -> it.title = getString(R.string.menu_audio_player_unfollow_author)
            }
        }
        popupMenu.menu.findItem(R.id.follow_artist)?.let {
            when {
                state.artistFollowed -> it.title = getString(R.string.menu_audio_player_unfollow_artist)
            }
            // Visibility is set even when artistFollowed is false, so the item is hidden whenever
            // canFollowArtist is false.
            it.isVisible = state.canFollowArtist
        }
        popupMenu.setOnMenuItemClickListener { it ->
            when (it?.itemId) {
                R.id.download -> audioViewModel.onDownloadClick()
                R.id.change_type -> audioViewModel.onCloseClick()
                R.id.like -> audioViewModel.onLikeClick()
                R.id.follow_author -> audioViewModel.onFollowAuthorClick()
                R.id.follow_artist -> audioViewModel.onFollowArtistClick()
                R.id.complain -> audioViewModel.onSpeedIconClicked()
                else -> {
                }
            }
            // Returns true for every item, including ids not matched above, so the click always
            // counts as handled.
            true
        }
        // Shows the popup only while the fragment is attached to a running activity. An event that
        // arrives during teardown is then dropped rather than shown on a closing window.
        if (activity != null && !requireActivity().isFinishing && isAdded) {
            popupMenu.show()
        }
    }

    companion object {
        /**
         * Lets Java callers use AudioPlayerFragment.createFragment() without going through
         * Companion. The new fragment carries no arguments.
         */
        @JvmStatic
        fun createFragment(): Fragment {
            return AudioPlayerFragment()
        }
    }
}
