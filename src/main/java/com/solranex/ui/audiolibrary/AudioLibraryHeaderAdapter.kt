/*
 * Supplies the one header row at the top of the library list, binding it to the same view model
 * and view lifecycle as the fragment so its contents follow view model state.
 */
package com.solranex.ui.audiolibrary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAudioLibraryHeaderBinding
import com.solranex.R

class AudioLibraryHeaderAdapter(
    private val audioLibraryViewModel: AudioLibraryViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<AudioLibraryHeaderViewHolder>() {

    /**
     * Using the layout id gives the header one fixed view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_audio_library_header

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioLibraryHeaderViewHolder =
        AudioLibraryHeaderViewHolder(
            ItemAudioLibraryHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: AudioLibraryHeaderViewHolder, position: Int) {
        holder.binding.apply {
            viewModel = audioLibraryViewModel
            lifecycleOwner = viewLifecycleOwner
            // Applies the bindings now instead of on the next frame, so the row is filled before
            // it is measured.
            executePendingBindings()
        }
    }
}
