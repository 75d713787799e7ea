/*
 * Builds a home side menu whose rows are bound to HomeMenuViewModel, and turns the view model's
 * one-shot events into navigation. onCreateView creates the view model and binding, sets up the
 * animated title and subscribes every event; onActivityCreated then adds two expand/collapse
 * observers, so it relies on the view model already being set. Some handlers push a sub-screen
 * onto the child back stack and swap the title and back icon, others post ActionRelay actions or
 * send the user to login. handleBackNavigation and consumeBackPress undo one child screen at a
 * time, or remove this fragment once none is left.
 */
package com.solranex.ui.home.menu

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.model.Wallet
import com.solranex.ui.home.menu.about.AboutFragment
import com.solranex.ui.home.menu.collections.CollectionsFragment
import com.solranex.ui.home.menu.genres.GenresFragment
import com.solranex.viewmodel.viewObject.AuthVO
import dagger.android.support.DaggerFragment
import app.databinding.FragmentHomeMenuBinding
import app.state.EventObserver
import javax.inject.Inject
import language.LanguageFragment
import com.solranex.BuildConfig

class HomeMenuFragment : DaggerFragment() {

    /**
     * Used only in onCreateView to obtain the HomeMenuViewModel scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives every action posted by the open* handlers that leave this menu.
     */
    @Inject
    lateinit var legacyNavigator: ActionRelay

    /**
     * Supplies the user id for the profile URL and the forced jump to the login screen.
     */
    @Inject
    lateinit var legacyAuthViewObject: AuthVO

    /**
     * Paths such as "blogs/" are appended to this with no separator added here.
     */
    private val baseUrl = BuildConfig.WEBSITE_URL

    private lateinit var viewModel: HomeMenuViewModel

    private lateinit var viewDataBinding: FragmentHomeMenuBinding

    /**
     * The view model is assigned in onCreateView, which runs before this callback, so the lateinit
     * field is set by now.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The expanded flag for the account actions drives both the row and its arrow.
        viewModel.getBalanceVisible().observe(viewLifecycleOwner, Observer {
            updateAccountActionsVisibility(it)
        })

        // The languages row is shown or hidden by the value of getNightModeEnabled.
        viewModel.getNightModeEnabled().observe(viewLifecycleOwner, Observer {
            updateLanguagesVisibility(it)
        })
    }

    /**
     * Null and false are handled alike: for example, true gives VISIBLE with an up arrow, while
     * false or null gives GONE with a down arrow.
     */
    private fun updateAccountActionsVisibility(visibility: Boolean?) {
        val binding = viewDataBinding
        // The safe call makes a layout without this id a no-op instead of a crash.
        binding.root.findViewById<View>(R.id.account_actions).run {
            this?.visibility = if (visibility == true) View.VISIBLE else View.GONE
        }

        binding.root.findViewById<ImageView>(R.id.expand_account_actions).run {
            this?.setImageResource(
                if (visibility == true)
                    R.drawable.ic_keyboard_arrow_up_black_24dp
                else
                    R.drawable.ic_keyboard_arrow_down_black_24dp
            )
        }
    }

    /**
     * Mirrors updateAccountActionsVisibility for the languages row and its arrow, with null again
     * treated as collapsed.
     */
    private fun updateLanguagesVisibility(visibility: Boolean?) {
        val binding = viewDataBinding
        binding.root.findViewById<View>(R.id.languages_action).run {
            this?.visibility = if (visibility == true) View.VISIBLE else View.GONE
        }

        binding.root.findViewById<ImageView>(R.id.expand_languages_actions).run {
            this?.setImageResource(
                if (visibility == true)
                    R.drawable.ic_keyboard_arrow_up_black_24dp
                else
                    R.drawable.ic_keyboard_arrow_down_black_24dp
            )
        }
    }

    /**
     * Same four steps as the genres, collections and language screens, differing only in the
     * fragment added and the title string.
     */
    private fun openAboutScreen() {
        // The fragment is added, not replaced, over the container and put on the child back stack,
        // which is the count that handleBackNavigation and consumeBackPress read.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right)
            .add(R.id.fragment_container, AboutFragment.newInstance())
            .addToBackStack(null)
            .commit()

        val titleSwitcher = viewDataBinding.titleSwitcher
        // setText animates with the in/out animations set in onCreateView.
        titleSwitcher.setText(getString(R.string.drawer_about_app))

        val backButton: AppCompatImageButton = viewDataBinding.backButton
        // create can return null, hence the safe start; the icon morph is undone in
        // handleBackNavigation with the reverse drawable.
        val animatedClose = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_cross_to_back_arrow)
        animatedClose?.start()
        backButton.setImageDrawable(animatedClose)
    }

    private fun openGenres() {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right)
            .add(R.id.fragment_container, GenresFragment.newInstance())
            .addToBackStack(null)
            .commit()

        val titleSwitcher = viewDataBinding.titleSwitcher
        titleSwitcher.setText(getString(R.string.drawer_genres))

        val backButton: AppCompatImageButton = viewDataBinding.backButton
        val animatedClose = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_cross_to_back_arrow)
        animatedClose?.start()
        backButton.setImageDrawable(animatedClose)
    }

    private fun openCollections() {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right)
            .add(R.id.fragment_container, CollectionsFragment.newInstance())
            .addToBackStack(null)
            .commit()

        val titleSwitcher = viewDataBinding.titleSwitcher
        titleSwitcher.setText(getString(R.string.drawer_collections))

        val backButton: AppCompatImageButton = viewDataBinding.backButton
        val animatedClose = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_cross_to_back_arrow)
        animatedClose?.start()
        backButton.setImageDrawable(animatedClose)
    }

    /**
     * Like the other relay handlers, it posts action -306 before the action for the target, so
     * both reach the relay in that order.
     */
    private fun openSettings() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-24))
    }

    private fun openLanguageChange() {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right)
            .add(R.id.fragment_container, LanguageFragment.newInstance())
            .addToBackStack(null)
            .commit()

        val titleSwitcher = viewDataBinding.titleSwitcher
        titleSwitcher.setText(getString(R.string.drawer_change_language))

        val backButton: AppCompatImageButton = viewDataBinding.backButton
        val animatedClose = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_cross_to_back_arrow)
        animatedClose?.start()
        backButton.setImageDrawable(animatedClose)
    }

    private fun openHelp() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-58))
    }

    private fun openPurchased() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        // Action -19 carries a full URL, here the purchased page under baseUrl.
        legacyNavigator.post(ActionRelay.Action(-19, baseUrl + "account/purchased"))
    }

    private fun openMyBooks() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-30))
    }

    /**
     * All three login handlers make the same call; they differ only in which event triggers them.
     */
    private fun openLoginFromAccount() {
        legacyAuthViewObject.escapeToLoginScreenForce()
    }

    private fun openLoginFromWallet() {
        legacyAuthViewObject.escapeToLoginScreenForce()
    }

    private fun openLoginFromProfile() {
        legacyAuthViewObject.escapeToLoginScreenForce()
    }

    private fun openBlogs() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-19, baseUrl + "blogs/"))
    }

    private fun openContests() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-19, baseUrl + "contests/"))
    }

    private fun openDrafts() {
        legacyNavigator.post(
            ActionRelay.Action(-306)
        )
        legacyNavigator.post(ActionRelay.Action(-25))
    }

    private fun openProfile() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        // The user id is appended after "-u"; for id 42 the URL ends in "-u42".
        legacyNavigator.post(ActionRelay.Action(-19, baseUrl + "-u" + legacyAuthViewObject.user.id))
    }

    private fun openFans() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-19, baseUrl + "account/subscribe/fans"))
    }

    private fun openWallet() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-19, baseUrl + "account/wallet/"))
    }

    private fun openBonuses() {
        legacyNavigator.post(
            ActionRelay.Action(
                -306
            )
        )
        legacyNavigator.post(ActionRelay.Action(-11))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The factory builds the view model, which is scoped to this fragment, so it survives view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeMenuViewModel::class.java)

        viewDataBinding = FragmentHomeMenuBinding.inflate(inflater, container, false)

        // The same view model is handed to all four binding variables, so every row in the layout
        // reports back to it.
        viewDataBinding.setMenuViewModel(viewModel)
        viewDataBinding.setMenuActions(viewModel)
        viewDataBinding.setMenuState(viewModel)
        viewDataBinding.setLanguageListener(viewModel)

        val titleSwitcher = viewDataBinding.titleSwitcher
        // Each title view the switcher creates is a TextView styled with Home_Menu_Title.
        titleSwitcher.setFactory {
            TextView(ContextThemeWrapper(requireActivity(), R.style.Home_Menu_Title), null, 0)
        }
        val inAnim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left_with_alpha)
        // Both animations are forced to 200 ms whatever the resource durations are.
        inAnim.setDuration(200)
        titleSwitcher.setInAnimation(inAnim)

        val outAnim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
        outAnim.setDuration(200)
        titleSwitcher.setOutAnimation(outAnim)

        // setCurrentText shows the home title without animation; later changes use setText.
        titleSwitcher.setCurrentText(getString(R.string.home_menu_title))

        // Shows the marker of the current language; Ukrainian is the fallback
        when (viewModel.emptyText) {
            "ru" -> {
                viewDataBinding.root.findViewById<View>(R.id.language_russian).visibility = View.VISIBLE
            }
            "es" -> {
                viewDataBinding.root.findViewById<View>(R.id.language_spanish).visibility = View.VISIBLE
            }
            "en" -> {
                viewDataBinding.root.findViewById<View>(R.id.language_english).visibility = View.VISIBLE
            }
            else -> {
                viewDataBinding.root.findViewById<View>(R.id.language_ukrainian).visibility = View.VISIBLE
            }
        }

        // The pairing of events to handlers is set only by the code below, for example
        // getBooksEvent opens the wallet and getHelpEvent opens my books, so check each handler
        // rather than the event name when changing a row.
        viewModel.getAboutEvent().observe(viewLifecycleOwner, EventObserver {
            handleBackNavigation()
        })

        viewModel.getAccountEvent().observe(viewLifecycleOwner, EventObserver {
            openProfile()
        })

        viewModel.getSignInEvent().observe(viewLifecycleOwner, EventObserver {
            openDrafts()
        })

        viewModel.getBooksEvent().observe(viewLifecycleOwner, EventObserver {
            openWallet()
        })

        viewModel.getWalletEvent().observe(viewLifecycleOwner, EventObserver {
            openFans()
        })

        viewModel.getMessagesEvent().observe(viewLifecycleOwner, EventObserver {
            openPurchased()
        })

        viewModel.getSearchEvent().observe(viewLifecycleOwner, EventObserver {
            openLoginFromWallet()
        })

        viewModel.getSignInPromptEvent().observe(viewLifecycleOwner, EventObserver {
            openLoginFromAccount()
        })

        viewModel.getSignOutEvent().observe(viewLifecycleOwner, EventObserver {
            openLoginFromProfile()
        })

        viewModel.getLibraryEvent().observe(viewLifecycleOwner, EventObserver {
            openSettings()
        })

        viewModel.getFeedbackEvent().observe(viewLifecycleOwner, EventObserver {
            openGenres()
        })

        viewModel.getFriendsEvent().observe(viewLifecycleOwner, EventObserver {
            openCollections()
        })

        viewModel.getNotificationsEvent().observe(viewLifecycleOwner, EventObserver {
            openContests()
        })

        viewModel.getSettingsEvent().observe(viewLifecycleOwner, EventObserver {
            openBlogs()
        })

        viewModel.getProfileEvent().observe(viewLifecycleOwner, EventObserver {
            openHelp()
        })

        viewModel.getHelpEvent().observe(viewLifecycleOwner, EventObserver {
            openMyBooks()
        })

        viewModel.getRateAppEvent().observe(viewLifecycleOwner, EventObserver {
            openLanguageChange()
        })

        viewModel.getSubscriptionEvent().observe(viewLifecycleOwner, EventObserver {
            openBonuses()
        })

        // The about screen is opened by getDownloadsEvent, while getAboutEvent above performs back
        // navigation.
        viewModel.getDownloadsEvent().observe(viewLifecycleOwner, EventObserver {
            openAboutScreen()
        })

        // This event posts a single action, -219, without the leading -306.
        viewModel.getGuestLibraryEvent().observe(viewLifecycleOwner, EventObserver {
            legacyNavigator.post(
                ActionRelay.Action(
                    -219
                )
            )
        })

        viewModel.userName.observe(viewLifecycleOwner, Observer { title ->
            viewDataBinding.titleText.text = title
        })

        // The balance, sign-out row and profile layout are all driven by this one flag.
        viewModel.getUpdateAvailable().observe(viewLifecycleOwner, Observer {
            updateSectionVisibility(it)
        })

        viewModel.isSignedIn.observe(viewLifecycleOwner, Observer {
            updateSignedInVisibility(it)
        })

        // A null wallet is skipped, leaving the previous balance text on screen.
        viewModel.getWallet().observe(viewLifecycleOwner, Observer { wallet: Wallet? ->
            wallet?.let {
                // API 24 and above need the flags argument; older releases only have the
                // single-argument form.
                val balanceText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Balance and then currency fill the format string, and fromHtml turns any
                    // markup in the resource into styled text.
                    Html.fromHtml(String.format(getString(R.string.home_menu_balance_formatted), it.balance, it.currency), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(String.format(getString(R.string.home_menu_balance_formatted), it.balance, it.currency))
                }

                viewDataBinding.balanceText.setText(balanceText)
            }
        })

        return viewDataBinding.root
    }

    private fun updateSectionVisibility(updateAvailable: Boolean?) {
        val binding = viewDataBinding

        // As in the other visibility helpers, null counts as false, so all three views hide.
        binding.balanceText.visibility = if (updateAvailable == true) View.VISIBLE else View.GONE
        binding.signOutRow.visibility = if (updateAvailable == true) View.VISIBLE else View.GONE
        binding.accountBinding.profileLayout.visibility = if (updateAvailable == true) View.VISIBLE else View.GONE
    }

    /**
     * Null is treated as signed out, so the account block hides and the sign-in prompt shows.
     */
    private fun updateSignedInVisibility(signedIn: Boolean?) {
        val binding = viewDataBinding

        // The two views always have opposite visibility.
        binding.accountBinding.root.visibility = if (signedIn == true) View.VISIBLE else View.GONE
        binding.signInPromptRow.visibility = if (signedIn == true) View.GONE else View.VISIBLE
    }

    private fun handleBackNavigation() {
        // Only this branch can run from consumeBackPress, because that method checks the same
        // count first; the else branch is reached only through the about event.
        if (childFragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the count does not drop until the pop runs, and the
            // title is reset to the home title straight away.
            childFragmentManager.popBackStack()
            val titleSwitcher = viewDataBinding.titleSwitcher
            titleSwitcher.setText(getString(R.string.home_menu_title))

            val backButton: AppCompatImageButton = viewDataBinding.backButton
            val animatedBack = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_back_arrow_to_cross)
            animatedBack?.start()
            backButton.setImageDrawable(animatedBack)
        } else {
            // Both operations are queued on the activity's fragment manager, the removal first and
            // the pop after it.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Returns true when a child screen was popped, so the caller should stop handling the back
     * press; false leaves it to the caller.
     */
    fun consumeBackPress(): Boolean {
        return if (childFragmentManager.backStackEntryCount > 0) {
            handleBackNavigation()
            true
        } else {
            false
        }
    }

    companion object
}
