/*
 * Supplies the library's ViewPager2 pages, three by default or four after
 * setAudioLibraryEnabled(true), which also forces a full rebind. createFragment maps positions to
 * LibraryFragment arguments or the audio fragment, and getItemId gives each page a stable id so
 * FragmentStateAdapter keeps fragments matched when the layout switches.
 */
package com.solranex.ui.library

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solranex.ui.audiolibrary.AudioLibraryFragment

class LibraryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
	private var audioLibraryEnabled = false

	override fun createFragment(position: Int): Fragment {
		return if (audioLibraryEnabled) {
			when (position) {
				0 -> LibraryFragment.newInstance(0)
				1 -> AudioLibraryFragment.createInstance()
				2 -> LibraryFragment.newInstance(2)
				else -> LibraryFragment.newInstance(1)
			}
		} else {
			when (position) {
				0 -> LibraryFragment.newInstance(0)
				1 -> LibraryFragment.newInstance(2)
				else -> LibraryFragment.newInstance(1)
			}
		}
	}

	fun setAudioLibraryEnabled(enabled: Boolean) {
		audioLibraryEnabled = enabled
		notifyDataSetChanged()
	}

	override fun getItemCount() = if (audioLibraryEnabled) 4 else 3

	/**
	 * Each LibraryFragment.newInstance(n) page gets id n in both layouts, and the audio page gets
	 * id 3.
	 */
	override fun getItemId(position: Int): Long {
		return if (audioLibraryEnabled) {
			when (position) {
				0 -> 0L
				1 -> 3L
				2 -> 2L
				else -> 1L
			}
		} else {
			when (position) {
				0 -> 0L
				1 -> 2L
				else -> 1L
			}
		}
	}

	/**
	 * With three pages, id 3 falls outside 0 until 3, so the audio page counts as removed.
	 */
	override fun containsItem(itemId: Long) = itemId in 0L until itemCount.toLong()
}
