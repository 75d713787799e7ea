/*
 * Shows one announcement for a location passed as an argument, binding the layout to
 * AnnouncementViewModel and reacting to the view model's events. newInstance stores the location's
 * dataKey under "location". onCreateView creates the view model and binding, onViewCreated
 * subscribes to the URL, options-menu and hide events, and onStart hands the key to the view model
 * so it can load. Menu clicks are routed back to view-model handlers, and links go either to
 * legacyNavigator or to an external ACTION_VIEW intent.
 */
package com.solranex.ui.announcement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentAnnouncementBinding
import com.solranex.ActionRelay
import com.solranex.LinkHandler
import com.solranex.R
import com.solranex.model.Announcement
import logging.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.state.EventObserver

class AnnouncementFragment : DaggerFragment() {

    /**
     * Anchor for the popup menu; assigned in onCreateView, so showOptionsMenu must not run before
     * the view exists.
     */
    private lateinit var openOptionsView: View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var announcementViewModel: AnnouncementViewModel

    @Inject
    lateinit var legacyNavigator: ActionRelay

    companion object {
        fun newInstance(location: Announcement.Location): Fragment {
            val args = Bundle().apply { putString("location", location.dataKey) }
            return AnnouncementFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here because onViewCreated and onStart both use this lateinit field after
        // onCreateView.
        announcementViewModel = ViewModelProvider(this, viewModelFactory).get(AnnouncementViewModel::class.java)
        // Inflates with the R.style.Solranex theme whatever the host activity's theme is.
        val layoutInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.Solranex))
        val binding = FragmentAnnouncementBinding.inflate(layoutInflater, container, false).apply {
            viewModel = announcementViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        openOptionsView = binding.options
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Logger.log("Loading announcement for $arguments")
        // Throws if the fragment was created without arguments; a missing "location" entry passes
        // on as null.
        val locationKey = requireNotNull(arguments).getString("location")
        // Runs on every onStart, so each return to the started state passes the key again.
        announcementViewModel.setLocationKey(locationKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(announcementViewModel) {
            urlEvent.observe(viewLifecycleOwner, EventObserver { openAnnouncementLink(it) })
            optionsMenuEvent.observe(viewLifecycleOwner, EventObserver { showOptionsMenu() })
            // Hides the fragment's root view; nothing here makes it visible again.
            hideViewEvent.observe(
                viewLifecycleOwner,
                EventObserver { view.visibility = View.GONE }
            )
        }
    }

    private fun showOptionsMenu() {
        PopupMenu(openOptionsView.context, openOptionsView).apply {
            menuInflater.inflate(R.menu.menu_announcement, menu)
            setOnMenuItemClickListener { onOptionsItemClicked(it) }
            // Both checks read the currently loaded announcement, so if none has loaded yet, both
            // details and hide are removed and info stays.
            if (!announcementViewModel.hasDetails()) {
                menu.removeItem(R.id.details)
            }
            if (!announcementViewModel.isCancellable()) {
                menu.removeItem(R.id.hide)
            }
        }.show()
    }

    /**
     * Returns the handler's Boolean to the popup listener; an unknown or null item yields false,
     * so the click is not consumed.
     */
    private fun onOptionsItemClicked(item: MenuItem?) = when (item?.itemId) {
        R.id.hide -> announcementViewModel.onHideClicked()
        R.id.info -> announcementViewModel.onInfoClicked()
        R.id.details -> announcementViewModel.onDetailsClicked()
        else -> false
    }

    private fun openAnnouncementLink(link: String) {
        val linkHandler = LinkHandler()
        // In-app and web-view links go through legacyNavigator; any other link is opened by
        // whatever app handles ACTION_VIEW.
        if (linkHandler.isInAppLink(link) || linkHandler.isWebViewLink(link)) {
            legacyNavigator.post(ActionRelay.Action(-19, link))
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
