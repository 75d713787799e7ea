/*
 * Shows the notification list. The layout is bound to noticeVO, and its RecyclerView gets an
 * EndlessScrollListener that asks noticeVO for more items. When the view is created, all
 * notifications the app has posted are cancelled. Dependencies come from App.getAppComponent()
 * after super.onCreate. onResume logs the screen, sets the toolbar title and drawer tags, then
 * calls noticeVO.onAttach(activity, false), and onPause calls noticeVO.onDetach.
 */
package com.solranex.view.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.NoticeRecyclerListBinding;

import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.EndlessScrollListener;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.NoticeVO;

import javax.inject.Inject;

import drawer.DrawerActivity;

public class NoticeFragment extends BaseDialogFragment {

    @Inject
    protected NoticeVO noticeVO;

    @Inject
    protected DrawerVO drawerVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    /**
     * Kept as a field so the listener outlives onCreateView. It is replaced each time the view is
     * recreated.
     */
    private EndlessScrollListener endlessScrollListener;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    public static String getFragmentTag() {
        return NoticeFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NoticeRecyclerListBinding binding = (NoticeRecyclerListBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_notice_recycler_list, container, false);
        View view = binding.getRoot();
        binding.setNotice(noticeVO);
        endlessScrollListener =
                new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        // onLoadMoreNotice takes no arguments, so paging state is kept in noticeVO
                        // rather than in the listener's page and count values.
                        noticeVO.onLoadMoreNotice();
                    }

                    @Override
                    public int getPageOffset(final int currentPage) {
                        // Returns -1 for every page, and EndlessScrollListener receives that value
                        // as it is.
                        return -1;
                    }
                };
        binding.recyclerView.setOnScrollListener(endlessScrollListener);

        try {
            // clear all shown notifications
            NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // Any exception from looking up the service or cancelling is swallowed, so the view is
            // still returned.
            notificationManager.cancelAll();
        } catch (Exception ex) {

        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        noticeVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Notifications");

        ((DrawerActivity) getActivity()).setToolbarTitle(getString(R.string.drawer_notice));
        drawerVO.setCurrentNavigateTag(-25);
        drawerVO.setCurrentTapTag(0);

        noticeVO.onAttach(getActivity(), false);
    }
}
