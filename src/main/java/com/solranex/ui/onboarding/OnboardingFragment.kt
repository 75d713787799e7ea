/*
 * Runs the onboarding carousel: once the shared view model supplies pages, it fills the pager, or
 * uses three built-in pages when the list is empty. It then starts a timer job that advances the
 * pager every DELAY_TIME and runs an 18-second progress bar. A manual next event cancels and
 * restarts that timer, and reaching index 2 reveals the get-started button. Every launch goes
 * through launchNextPageJob, which cancels the job held in nextPageJob first, so at most one
 * advance is pending.
 */
package com.solranex.ui.onboarding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.OnboardingFragmentBinding
import app.state.EventObserver
import com.solranex.R
import com.solranex.model.OnboardingPage
import com.solranex.widget.ViewPagerPager
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var onboardingViewModel: OnboardingViewModel
    private lateinit var binding: OnboardingFragmentBinding
    private lateinit var pagerPager: ViewPagerPager
    private lateinit var pageAdapter: OnboardingPagerAdapter
    private var nextPageJob: Job? = null

    /**
     * One timer step: it suspends for DELAY_TIME, advances, then either stops at index 2 with the
     * button shown or chains a new job. For example, starting on page 0 with one step per advance,
     * page 2 is reached after 12 s and no further job starts.
     */
    private suspend fun goNextPage() {

        delay(DELAY_TIME)

        pagerPager.advance {
            cancelNextPageJob()
        }

        if(binding.viewPager.currentItem == 2)
            binding.getStartedButton.visibility = View.VISIBLE
        else
            launchNextPageJob()
    }

    private fun launchNextPageJob() {
        nextPageJob?.cancel()
        nextPageJob = lifecycleScope.launch {
            goNextPage()
        }
    }

    private fun cancelNextPageJob() {
        nextPageJob?.cancel()
    }

    /**
     * Fills the bar from 0 to 100 over 18000 ms, which is three DELAY_TIME intervals, decelerating
     * so most progress comes early; the bar is hidden only when the animation ends, not on cancel.
     */
    private fun startProgressAnimation() {

        binding.progressBar.progress =0
        val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100) // set from 0 to 100
        animator.duration =  18000
        animator.interpolator = DecelerateInterpolator()
   animator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.progressBar.visibility = View.GONE
            }

       override fun onAnimationCancel(animation: Animator) {
       }

       override fun onAnimationRepeat(animation: Animator) {
       }

        })

        animator.start()
    }

    private fun bindPages(pages: List<OnboardingPage>) {

        // An empty list falls back to three built-in pages whose images come from the app's
        // assets.
        if (pages.isNotEmpty()) {
            pageAdapter.setPages(pages)
        } else {
            val defaultPages = arrayOf(
                OnboardingPage(
                    getString(R.string.onboarding_title_publish),
                    getString(R.string.onboarding_subtitle_publish),
                    "file:///android_asset/onboarding_page_publish.png"
                ),
                OnboardingPage(
                    getString(R.string.onboarding_title_comment),
                    getString(R.string.onboarding_subtitle_comment),
                    "file:///android_asset/onboarding_page_comment.png"
                ),
                OnboardingPage(
                    getString(R.string.onboarding_title_read),
                    getString(R.string.onboarding_subtitle_read),
                    "file:///android_asset/onboarding_page_read.png"
                )
            )

            pageAdapter.setPages(defaultPages.asList())
        }

        launchNextPageJob()

        startProgressAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so this fragment and OnboardingActivity share one view model and
        // its events.
        onboardingViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(OnboardingViewModel::class.java)

        binding = OnboardingFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = onboardingViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // The page fragments are children of this fragment, so they use its child fragment
        // manager.
        pageAdapter = OnboardingPagerAdapter( childFragmentManager)
        binding.viewPager.adapter = pageAdapter

        pagerPager = ViewPagerPager(binding.viewPager)

        return binding.root
    }


    override fun onDetach() {
        cancelNextPageJob()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onboardingViewModel.pages.observe(viewLifecycleOwner, ::bindPages)

        // A manual step cancels the pending timer before advancing, so the countdown restarts from
        // the tap; a new timer starts even on the last page, and its goNextPage later advances
        // again and shows the button.
        onboardingViewModel.nextPageEvent.observe(viewLifecycleOwner, EventObserver {

            cancelNextPageJob()

            pagerPager.advance {
                cancelNextPageJob()
            }

            if(binding.viewPager.currentItem == 2)
                binding.getStartedButton.visibility = View.VISIBLE

            launchNextPageJob()
        }
        )

    }

    companion object {
        /**
         * Milliseconds between automatic page advances.
         */
        const val DELAY_TIME = 6000L
    }
}
