/*
 * Runs the library screen: a tabbed pager with three or four pages, and a list in the toolbar that
 * joins three adapters for rented books, empty placeholders and rental books. onCreate gets the
 * view model, onCreateView inflates the themed binding with it, and onViewCreated builds the
 * pager, tabs and adapters before it subscribes to the model's LiveData. Model streams fill the
 * lists, toggle views and add or remove the audio page. One-shot events open the sort popup, open
 * the hide dialog or apply a collection filter, or they are posted as numeric actions to the
 * injected relay. Child pages and the hide dialog call back through the three listener interfaces.
 */
package com.solranex.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.model.LibrarySort
import com.solranex.ui.audiolibrary.AudioLibraryCallback
import com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetFragment
import com.solranex.ui.hiderentalbookswidget.RentalBooksHideListener
import com.solranex.util.ImageLoader
import com.solranex.viewmodel.viewObject.DrawerVO
import com.solranex.viewmodel.viewObject.SearchVO
import com.solranex.viewmodel.viewObject.SettingsVO
import app.databinding.LibraryBinding
import app.state.Event2
import app.state.EventObserver
import bonus.PromoCodeEntity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LibraryFragment2 : DaggerFragment(),
    LibraryHostListener,
    AudioLibraryCallback,
    RentalBooksHideListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var legacyNavigator: ActionRelay

    @Inject
    lateinit var searchViewObject: SearchVO

    @Inject
    lateinit var drawerViewObject: DrawerVO

    @Inject
    lateinit var settingsVO: SettingsVO


    @Inject
    lateinit var imageUtils: ImageLoader

    /**
     * Assigned in onCreate. onCreateView binds it into the layout, so that step must come first.
     */
    private lateinit var model: LibraryViewModel
    /**
     * Set in onCreateView. onViewCreated and every callback read it, so they must not run before
     * the view exists.
     */
    private lateinit var binding: LibraryBinding
    private lateinit var viewPagerAdapter: LibraryPagerAdapter
    private lateinit var rentedItemsAdapter: LibraryBooksAdapter
    private lateinit var rentedEmptyItemsAdapter: RentedEmptyItemsAdapter
    private lateinit var rentalItemsAdapter: LibraryRentalBooksAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the owner, so the same model instance outlives configuration changes
        // while the fragment does.
        model = ViewModelProvider(this, viewModelFactory).get(LibraryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wrapping the activity in AppTheme2 applies that theme to everything this layout
        // inflates, whatever theme the activity uses.
        val context = ContextThemeWrapper(requireActivity(), R.style.AppTheme2)
        val contextInflater = inflater.cloneInContext(context)
        binding = LibraryBinding.inflate(contextInflater, container, false)
        binding.viewModel = model
        // The view lifecycle stops the layout's LiveData bindings when the view is destroyed, even
        // if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPagerAdapter = LibraryPagerAdapter(this)
        binding.pager.adapter = viewPagerAdapter
        // Each emitted string goes to sendSearchText, which posts it to the relay under its own
        // action code.
        model.adUrlLiveData.observe(viewLifecycleOwner, EventObserver<String> { sendSearchText(it) })

        // The mediator calls configureTab once per adapter position to label the tabs, and it
        // keeps the pager and the tabs in sync.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            { tab, position -> configureTab(tab, position) }
        ).attach()

        rentedItemsAdapter =
            LibraryBooksAdapter(imageUtils, model, viewLifecycleOwner)
        rentedEmptyItemsAdapter =
            RentedEmptyItemsAdapter(model, viewLifecycleOwner)
        rentalItemsAdapter =
            LibraryRentalBooksAdapter(imageUtils, model, viewLifecycleOwner)
        // Rows appear in argument order: rented books first, then placeholders, then rental books.
        binding.toolbar.recyclerView.adapter =
            ConcatAdapter(rentedItemsAdapter, rentedEmptyItemsAdapter, rentalItemsAdapter)


        model.readingBooksLiveDataList.observe(viewLifecycleOwner) { items ->
            updateRentedItems(items)
        }
        model.placeholderItemsLiveData.observe(viewLifecycleOwner) { items ->
            updateRentedEmptyItems(items)
        }
        model.rentalBooksListLiveData.observe(viewLifecycleOwner) { items ->
            updateRentalItems(items)
        }


        // The boolean shows or hides the whole toolbar include, together with the list inside it.
        model.hidePromptLiveData.observe(viewLifecycleOwner) { show ->
            setProgressVisible(show)
        }

        // The flag decides whether the pager adapter includes the audio page, which configureTab
        // reads as an item count of 4.
        model.hasDownloadsLiveData.observe(viewLifecycleOwner) {
            setPagerEnabled(it)
        }
        // This stream carries an Event2, which onLibraryEvent unwraps itself instead of going
        // through EventObserver.
        model.scrollPositionLiveData.observe(viewLifecycleOwner) {
            onLibraryEvent(it)
        }

        model.openLibraryEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver<Unit> { onRentalCollectionClicked() }
        )
        model.hideEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver<Unit> { showHideRentalBooksDialog() }
        )

        // The event carries the current sort, so the popup can check the matching item.
        model.sortEventLiveData.observe(viewLifecycleOwner, EventObserver<LibrarySort> { onSortSelected(it) })
        // A book of the other app's language gets the same notices as elsewhere in the app.
        model.booknetOnlyEvent.observe(viewLifecycleOwner, EventObserver<Unit> { legacyNavigator.post(ActionRelay.Action(-510)) })
        model.solranexOnlyEvent.observe(viewLifecycleOwner, EventObserver<Unit> { legacyNavigator.post(ActionRelay.Action(-509)) })


        binding.viewPromoCode.promoButton.setOnClickListener { onPromoCodeClicked(it) }
        settingsVO.promocode.observe(viewLifecycleOwner) { bindPromoCode(it) }


    }



    override fun onAudioLibraryClosed() {
        // Clearing the adapter, changing it and setting it back makes the pager rebuild its pages
        // from the smaller page set.
        binding.pager.adapter = null
        viewPagerAdapter.setAudioLibraryEnabled(false)
        binding.pager.adapter = viewPagerAdapter
    }

    override fun onRentalBooksHidden() {
        model.proceedWithHidingRentalBooks()
    }

    override fun onLibraryRequested() {
        // Page 0 is the "read now" tab with or without the audio page, so this always goes back to
        // it, animated.
        binding.pager.setCurrentItem(0, true)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Four items means the audio page sits at position 1 and shifts the others. For example,
        // "want to read" is at position 2 with four pages and at position 1 with three.
        tab.text = if (viewPagerAdapter.itemCount == 4) {
            when (position) {
                0 -> getString(R.string.tab_read_now)
                1 -> getString(R.string.fragment_library_tab_audio)
                2 -> getString(R.string.tab_want_to_read)
                3 -> getString(R.string.tab_archive)
                else -> throw IllegalStateException("Wrong tab $position")
            }
        } else when (position) {
            0 -> getString(R.string.tab_read_now)
            1 -> getString(R.string.tab_want_to_read)
            2 -> getString(R.string.tab_archive)
            else -> throw IllegalStateException("Wrong tab $position")
        }
        // Only a tab already placed in the layout has a valid position. For such a tab, the pager
        // moves to it with animation.
        if (tab.position != TabLayout.Tab.INVALID_POSITION) {
            binding.pager.setCurrentItem(tab.position, true)
        }
    }

    private fun bindPromoCode(promo: PromoCodeEntity?) {
        // A null promo hides the banner and leaves its old texts in place.
        binding.viewPromoCode.root.isVisible = promo != null
        promo?.let {
            // The amount is cut to an integer and prefixed with a dollar sign, for example 25.7
            // becomes "$25".
            val amount = String.format("%d", it.amount.toInt()).let { "$$it" }
            binding.viewPromoCode.promoTitle.text = getString(R.string.promocode_title_notification, amount)
            binding.viewPromoCode.promoExpire.text = getString(R.string.promocode_expire, it.expire)
        }
    }



    private fun updateRentedItems(items: List<RentedBookUiItem>) {
        rentedItemsAdapter.submitList(items)
    }

    private fun updateRentedEmptyItems(items: List<EmptyLibraryItem>) {
        rentedEmptyItemsAdapter.submitList(items)
    }

    private fun updateRentalItems(items: List<RentalBookUiItem>) {
        rentalItemsAdapter.submitList(items)
    }

    private fun setProgressVisible(show: Boolean) {
        binding.toolbar.root.isVisible = show
    }

    private fun setPagerEnabled(isEnabled: Boolean) {
        viewPagerAdapter.setAudioLibraryEnabled(isEnabled)
    }

    private fun onLibraryEvent(event: Event2<Int>) {
        // Null content skips the post. Otherwise the position goes out as the first argument,
        // followed by the action code.
        event.getContentIfNotHandled()?.let { position ->
            legacyNavigator.post(
                ActionRelay.Action(
                    position,
                    -504
                )
            )
        }
    }

    private fun onPromoCodeClicked(view: View) {
        legacyNavigator.post(ActionRelay.Action(-1052))
    }


    private fun onSortSelected(selectedSort: LibrarySort) {
        // Without a host context there is no popup, so the event is dropped.
        val context = context ?: return
        val popup = PopupMenu(context, binding.addButton)
        popup.inflate(R.menu.library_sort_menu)
        when (selectedSort) {
            LibrarySort.UPDATED -> popup.menu.findItem(R.id.sort_update).isChecked = true
            LibrarySort.READ -> popup.menu.findItem(R.id.sort_last_read).isChecked = true
            LibrarySort.ADDED -> popup.menu.findItem(R.id.sort_add_date).isChecked = true
            else -> {}
        }
        popup.setOnMenuItemClickListener { item ->
            handleSortMenuItem(item)
        }
        popup.show()

    }

    private fun handleSortMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort_last_read -> model.setSort(LibrarySort.READ)
            R.id.sort_update -> model.setSort(LibrarySort.UPDATED)
            R.id.sort_add_date -> model.setSort(LibrarySort.ADDED)
        }
        // Every click counts as handled, even for an id that sets no sort.
        return true
    }

    private fun onRentalCollectionClicked() {
        // Nothing happens when no rental collection is set.
        searchViewObject.rentalCollection?.let {
            drawerViewObject.onFilterByCollectionClick(it)
        }
    }

    private fun showHideRentalBooksDialog() {
        // The dialog lives in the child manager under this tag. Its result comes back through
        // onRentalBooksHidden.
        HideRentalBooksWidgetFragment.newInstance()
            .show(childFragmentManager, "dialog_hide_rental_books")
    }

    private fun sendSearchText(text: String) {
        legacyNavigator.post(
            ActionRelay.Action(
                -19,
                text
            )
        )
    }

    companion object {

        /**
         * JvmStatic lets Java callers use LibraryFragment2.newInstance() without going through the
         * companion object.
         */
        @JvmStatic
        fun newInstance(): Fragment {
            return LibraryFragment2()
        }
    }
}
