/*
 * Builds the main page by inflating a data-bound layout around mainPageVO and filling the genre
 * dropdown. It also observes a ShowcaseViewModel so that each emitted announcement puts an
 * AnnouncementFragment into R.id.fragment_container. onResume logs the screen, sets the toolbar
 * title and drawer tags on the host DrawerActivity and calls mainPageVO.onResume. onPause calls
 * mainPageVO.onDetach, so the two calls pair up around each visible period. onViewCreated adds
 * analytics listeners to the dropdown and the scroll view.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentMainPageBinding;

import base.BaseDialogFragment;

import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.config.Config;
import com.solranex.model.Announcement;
import com.solranex.model.Genre;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.ui.announcement.AnnouncementFragment;
import com.solranex.ui.showcase.ShowcaseViewModel;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.main_page.MainPageVO;
import com.solranex.widget.DropdownView;

import dagger.android.support.AndroidSupportInjection;

import drawer.DrawerActivity;

import id.GenreAdapter;
import id.GenreClickListener;

import javax.inject.Inject;

public class MainPageFragment extends BaseDialogFragment {

    FragmentMainPageBinding binding;

    @Inject
    MainPageVO mainPageVO;

    @Inject
    DrawerVO drawerVO;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    ActionRelay appComponent;

    @Inject
    Config config;

    public static MainPageFragment newInstance() {
        return new MainPageFragment();
    }

    private void showAnnouncement(Announcement announcement) {
        // Uses the child fragment manager so the announcement lives inside this fragment.
        // replace() drops any fragment already in the container, so repeated emissions leave only
        // one child there.
        Fragment announcementFragment = AnnouncementFragment.Companion.newInstance(Announcement.Location.SHOW_CASE);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.replace(R.id.fragment_container, announcementFragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // base class's onCreate and every later callback run.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public static String getFragmentTag() {
        return MainPageFragment.class.getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_page, container, false);
        binding.setMainPage(mainPageVO);
        // With nested scrolling off, the recycler leaves scrolling to the enclosing scroll view,
        // so the page scrolls as one piece. Making it non-focusable keeps it from taking focus.
        ViewCompat.setNestedScrollingEnabled(binding.getRoot().findViewById(R.id.recyclerShowcase), false);
        binding.getRoot().findViewById(R.id.recyclerShowcase).setFocusable(false);

        DropdownView genresDropdown = binding.getRoot().findViewById(R.id.genres_dropdown);
        try {
            // Each genre tap is forwarded unchanged to mainPageVO.onGenreClick.
            genresDropdown.getEntries().setAdapter(new GenreAdapter(new GenreClickListener() {
                @Override
                public void onGenreClick(Genre genre) {
                    mainPageVO.onGenreClick(genre);
                }
            }));
        } catch (NullPointerException e) {
            // no entries list to fill, so the dropdown is hidden
            genresDropdown.setVisibility(View.GONE);
        }

        // Scoped to this fragment, so the same ShowcaseViewModel instance is returned across
        // configuration changes. The injected factory builds it only when none exists yet.
        ShowcaseViewModel showcaseViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ShowcaseViewModel.class);
        showcaseViewModel.getAnnouncement()
                .observe(getViewLifecycleOwner(), new Observer<Announcement>() {
                    @Override
                    public void onChanged(Announcement announcement) {
                        showAnnouncement(announcement);
                    }
                });

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();

        mainPageVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Main");

        ((DrawerActivity) getActivity()).setToolbarTitle(getString(R.string.drawer_main_page));
        drawerVO.setCurrentNavigateTag(-38);
        drawerVO.setCurrentTapTag(0);

        mainPageVO.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.dropdown.setDropdownListener(new DropdownView.DropdownListener() {
            @Override
            public void onExpand() {
                analyticsHelper.logUiEvent("genres_dropdown", "click");
                analyticsHelper.logScreenView("Showcase Genres Dropdown");
            }

            @Override
            public void onCollapse() {
                analyticsHelper.logUiEvent("genres_dropdown", "close");
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires on every scroll position change, so a single drag can log many
                // showcase_scroll events.
                analyticsHelper.logEvent("showcase_scroll");
            }
        });
    }
}
