package com.solranex.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.z_2
import com.solranex.model.OnboardingPage

class OnboardingPagerAdapter(fragmentManager: FragmentManager) : z_2(fragmentManager, 1) {

    private var pageItems: List<Fragment> = mutableListOf()

    override fun c() = pageItems.count()

    override fun q(position: Int): Fragment = pageItems[position]

    /**
     * Every page fragment is rebuilt from pages, replacing the previous list. An empty list leaves
     * the pager without pages.
     */
    fun setPages(pages: List<OnboardingPage>) {
        pageItems = pages.map { page ->
            OnboardingPageFragment.newInstance(
                title = page.title,
                subtitle = page.subtitle,
                imageUrl = page.imageUrl
            )
        }
        // i() runs only after pageItems is replaced.
        i()
    }
}
