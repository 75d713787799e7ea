/*
 * Shows the playback speed choices in a bottom sheet. It gets its view model from the injected
 * factory and inflates the list with the AudioPlayer theme. It then pushes the view model's items
 * and selected index into the adapter, and the sheet closes itself when the view model reports a
 * playback result.
 */
package com.solranex.ui.audioplayerspeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solranex.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import app.databinding.AudioSpeedListBindingBase
import app.state.EventObserver
import javax.inject.Inject

class AudioPlayerSpeedFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    companion object {
        /**
         * Returns the sheet typed as a plain DialogFragment, with no arguments.
         */
        fun newInstance(): DialogFragment {
            return AudioPlayerSpeedFragment()
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var audioPlayerPlaybackSpeedViewModel: AudioPlayerSpeedViewModel
    private lateinit var itemsAdapter: AudioPlayerSpeedAdapter
    private lateinit var recyclerView: RecyclerView

    private fun observeItems(items: List<AudioSpeedUiItem>) {
        itemsAdapter.submitList(items)
    }

    private fun observeSelectedSpeed(position: Int) {
        itemsAdapter.setSelectedPosition(position)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before onCreateView reads viewModelFactory, or the lateinit
        // access throws.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model and its loaded items live as long as the
        // sheet instance.
        audioPlayerPlaybackSpeedViewModel =
            ViewModelProvider(this, viewModelFactory)[AudioPlayerSpeedViewModel::class.java]
        // The cloned inflater applies the AudioPlayer style to the inflated list.
        val themedContext = ContextThemeWrapper(requireActivity(), R.style.AudioPlayer)
        val themedInflater = inflater.cloneInContext(themedContext)
        val dataBinding = AudioSpeedListBindingBase.inflate(themedInflater, container, false).apply {
            listViewModel = audioPlayerPlaybackSpeedViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Kept so onViewCreated can attach the adapter.
        recyclerView = dataBinding.recyclerView
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before the observers below are registered, because their
        // callbacks call it.
        itemsAdapter = AudioPlayerSpeedAdapter(audioPlayerPlaybackSpeedViewModel, viewLifecycleOwner)
        val concatAdapter = ConcatAdapter(itemsAdapter)
        recyclerView.adapter = concatAdapter

        audioPlayerPlaybackSpeedViewModel.items
            .observe(viewLifecycleOwner, ::observeItems)
        audioPlayerPlaybackSpeedViewModel.selectedIndex
            .observe(viewLifecycleOwner, ::observeSelectedSpeed)
        // Dismisses with state loss allowed, so a result that arrives after state is saved still
        // closes the sheet instead of throwing.
        audioPlayerPlaybackSpeedViewModel.playbackResult
            .observe(viewLifecycleOwner, EventObserver {
                dismissAllowingStateLoss()
            })
    }
}
