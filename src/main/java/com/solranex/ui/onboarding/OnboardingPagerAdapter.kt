/*
 * Turns a list of OnboardingPage models into one OnboardingPageFragment each for a ViewPager; only
 * the current page's fragment is resumed, and the others stay at most started.
 */
package com.solranex.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solranex.model.OnboardingPage

class OnboardingPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Empty until setPages runs, so the pager shows no pages before then.
     */
    private var pageItems: List<Fragment> = mutableListOf()

    override fun getCount() = pageItems.count()

    override fun getItem(position: Int): Fragment = pageItems[position]

    fun setPages(pages: List<OnboardingPage>) {
        pageItems = pages.map { page ->
            OnboardingPageFragment.newInstance(
                title = page.title,
                subtitle = page.subtitle,
                imageUrl = page.imageUrl
            )
        }
        // The pager is told only after pageItems is replaced.
        notifyDataSetChanged()
    }
}
