/*
 * Shows one Ad in the details list and, whenever a global layout pass finds the row's top at or
 * below the bottom of its hit rect, reports that Ad to the event listener as clicked; bind must
 * run first, since no report is sent while no Ad is set.
 */
package com.solranex.ui.bookdetails

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdBaseBinding
import com.solranex.model.Ad

class AdViewHolder(
    private val binding: AdBaseBinding,
    private val eventListener: BookDetailsEventListener
) : RecyclerView.ViewHolder(binding.root), ViewTreeObserver.OnGlobalLayoutListener {

    private var ad: Ad? = null


    override fun onGlobalLayout() {
        val scrollBounds = Rect()
        binding.root.getHitRect(scrollBounds)
        val layoutTop = IntArray(2)
        binding.root.getLocationOnScreen(layoutTop)
        // The hit rect is in parent coordinates and the location is on screen, so for example a
        // screen top of 900 against a hit-rect bottom of 800 triggers the report.
        if (layoutTop[1] >= scrollBounds.bottom) {
            // Posting runs the listener call after the current layout pass has finished.
            binding.root.post{
                notifyAdClicked();
            }
        }
    }

    private fun notifyAdClicked() {
        ad?.let { eventListener.onAdClicked(it) }
    }

    fun bind(ad: Ad) {
        this.ad = ad
        binding.ad = ad

        binding.eventListener = eventListener
        binding.executePendingBindings()
    }
}
