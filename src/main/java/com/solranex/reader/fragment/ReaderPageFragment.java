/*
 * Renders one chapter in a web view, either as a vertical scroll or as horizontal pages depending
 * on readerSettings.isScrollMode(). The chapter arrives as Gson JSON under the "param1" argument.
 * onCreate decodes it and fetches a ReaderPageVO for it from the shared BookReaderVO. onCreateView
 * inflates one of two layouts and wires the web view to the page object, to this fragment for
 * navigation, and to bookReader for scrolling. It also highlights search terms for this chapter
 * that come from the activity-scoped ReaderViewModel. onStart activates the web view and restores
 * the bookmark; onStop resets and unbinds it. While resumed, the fragment re-applies the bookmark
 * on event codes -9 and -10.
 */
package com.solranex.reader.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ReaderFragmentBindingBase;
import app.databinding.ReaderPageHorizontalBinding;
import io.reactivex.disposables.Disposable;
import listeners.NavigationClickListener;
import webview.ReaderWebViewCallbacks;
import com.solranex.widget.ScrollableWebView;
import logging.Logger;
import kotlin.Pair;

import base.BaseDialogFragment;

import com.google.gson.Gson;
import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.model.dto.Bookmark;
import com.solranex.model.dto.Chapter;
import com.solranex.reader.view.MyHorizontalWebView;
import com.solranex.reader.view.MyVerticalNewWebView;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ReaderPageFragment extends BaseDialogFragment implements NavigationClickListener {

    @Inject
    protected ReaderSettingsVO readerSettings;
    @Inject
    protected BookReaderVO bookReader;
    @Inject
    ActionRelay eventBus;
    @Inject
    SettingsVO settings;
    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the last value passed to setScrollPercent and is set back to 0 in onStop.
     */
    private int scrollPercent;
    private ReaderPageVO readerPageVO;
    private ReaderWebViewCallbacks webView;
    /**
     * onCreate passes this flag to bookReader.getReaderPageVO. Once a page object exists,
     * setReversed sends later changes straight to it.
     */
    private boolean reversed;
    private Chapter chapter;
    /**
     * Holds the event-bus subscription made in onResume; it is disposed before a new subscription
     * and again in onStop.
     */
    private Disposable disposable;
    /**
     * Holds a ReaderFragmentBindingBase in scroll mode and a ReaderPageHorizontalBinding
     * otherwise; onStart and onStop choose their cast by checking which one it is.
     */
    private ViewDataBinding binding;
    private ReaderViewModel viewModel;
    /**
     * Stays -1 until the arguments are decoded; search-highlight events are matched against it.
     */
    private int chapterId = -1;

    /**
     * The chapter is stored as JSON in the arguments so it is restored when Android recreates the
     * fragment.
     */
    public static ReaderPageFragment newInstance(Chapter chapter) {
        ReaderPageFragment fragment = new ReaderPageFragment();
        Bundle args = new Bundle();
        String json = new Gson().toJson(chapter);
        args.putString("param1", json);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Moves the web view to the saved bookmark, but only if the bookmark belongs to this chapter
     * and a page object exists.
     */
    private void updateBookmark() {
        Bookmark bookmark = bookReader.getBookmark();
        if (bookmark != null && bookmark.getChapterId() == chapter.getId() && this.readerPageVO != null) {
            Logger.log("Trying to update bookmark %s", bookReader.getBookmark().toString());

            // If no percent is stored but a page is, the percent is derived from that page and the
            // chapter's page count; if the derivation fails, nothing is scrolled.
            if ((bookmark.getPercent() == null || bookmark.getPercent() == 0) && bookmark.getPage() > 0)
                if (!bookmark.calculatePercentByPage(this.readerPageVO.getChapter().getPageCount()))
                    return;

            // A positive stored character count that differs from the chapter's current length
            // means the text has changed, so the percent is rescaled to the new length.
            if (bookmark.getChrCount() != null && bookmark.getPercent() != null && bookmark.getPercent() > 0 && bookmark.getChrCount() > 0 && bookmark.getChrCount() != chapter.getChrLength())
                bookmark.reCalculatePercentByChrCount(chapter.getChrLength());

            // A zero or missing percent leaves the scroll position alone, as does a web view that
            // has not been created yet.
            if (bookmark.getPercent() != null && bookmark.getPercent() != 0.0 && this.webView != null) {
                webView.setNecessaryPercentScroll(bookmark.getPercent());
            }
        }
    }

    @Override
    protected Bundle getExtraParams() {
        Bundle bundle = new Bundle();
        if (chapter != null)
            bundle.putInt("chapter_id", chapter.getId());
        return bundle;
    }

    public ReaderPageVO getReaderPageVO() {
        return readerPageVO;
    }

    public ReaderWebViewCallbacks getWebView() {
        return webView;
    }

    public void startAutoScroll() {
        // Only ScrollableWebView implementations auto-scroll; with any other web view, or none
        // yet, this does nothing.
        if (webView instanceof ScrollableWebView) {
            ((ScrollableWebView) webView).startAutoScroll();
        }
    }

    public void stopAutoScroll() {
        if (webView instanceof ScrollableWebView) {
            ((ScrollableWebView) webView).stopAutoScroll();
        }
    }

    /**
     * Scroll mode sends 0 and page mode sends 100; before onCreateView there is no web view and
     * the call is ignored.
     */
    public void setSeekBarScroll(boolean isScrollMode) {
        if (webView != null) {
            if (isScrollMode) {
                webView.setScrollBySeekBar(0);
            } else {
                webView.setScrollBySeekBar(100);
            }
        }
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        if (this.readerPageVO != null)
            this.readerPageVO.setReversed(reversed);
    }

    /**
     * The value is stored even when no web view exists yet, but it is only pushed to the web view
     * when one is present.
     */
    public void setScrollPercent(int scrollPercent) {
        this.scrollPercent = scrollPercent;
        if (this.webView != null) {
            webView.setNecessaryPercentScroll(scrollPercent);
        }
    }

    @Override
    public void onNavigationClick(int code) {
        // Every code is forwarded to the event bus unchanged.
        eventBus.post(new ActionRelay.Action(code));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On the first attach onCreate has not run yet, so readerPageVO is null; this branch runs
        // only when an existing fragment is attached again.
        if (readerPageVO != null) {
            readerPageVO.onStart();
            readerPageVO.onAttach(getContext(), true);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the bookReader call below.
        AndroidSupportInjection.inject(this);

        // With no arguments, chapter stays null and chapterId stays -1.
        if (getArguments() != null) {
            String json = getArguments().getString("param1");
            chapter = new Gson().fromJson(json, Chapter.class);
            chapterId = chapter.getId();
        }

        // Uses the reversed flag as it stands now; a setReversed call made later is forwarded to
        // the page object directly.
        readerPageVO = bookReader.getReaderPageVO(chapter, reversed);
        if (readerPageVO != null)
            readerPageVO.onAttach(getContext(), savedInstanceState == null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model belongs to the activity, so every fragment of that activity that asks for
        // ReaderViewModel shares it.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ReaderViewModel.class);

        View view;
        // The layout is chosen only when the view is created; a mode change takes effect when the
        // view is next rebuilt.
        if (readerSettings.isScrollMode()) {
            ReaderFragmentBindingBase bindingV = DataBindingUtil.inflate(inflater, R.layout.fragment_reader_page_vertical_new, container, false);
            bindingV.setViewModel(viewModel);
            bindingV.setLifecycleOwner(getViewLifecycleOwner());
            view = bindingV.getRoot();
            // The casts below assume that reader_fragment_web in this layout is a
            // MyVerticalNewWebView.
            webView = view.findViewById(R.id.reader_fragment_web);
            view.findViewById(R.id.pageHolder).setVisibility(View.VISIBLE);
            FrameLayout frameTop = view.findViewById(R.id.chapter_title_reader_horizontal);
            FrameLayout frameBottom = view.findViewById(R.id.chapter_bottom_reader_horizontal);

            ((MyVerticalNewWebView) webView).setTitleFrame(frameTop);
            ((MyVerticalNewWebView) webView).setBottomFrameOffset(frameBottom, getResources().getDimension(R.dimen.reader_bottom_menu_height_plus));

            // Reacts only when the title frame's height changes, and caps it at
            // reader_title_height in pixels: with a 180 px frame and a 120 px cap, 120 is stored.
            frameTop.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int frameTopHeight = bottom - top;
                    if (frameTopHeight != oldBottom - oldTop) {
                        if (readerPageVO != null)
                            readerPageVO.setTitleHeightValue(Math.min(frameTopHeight, getContext().getResources().getDimensionPixelSize(R.dimen.reader_title_height)));
                    }
                }
            });

            // Dividing the pixel size by density gives dp, which is doubled in scroll mode: 112 px
            // at density 2.0 gives 56 dp, stored as 112.
            if (readerPageVO != null)
                readerPageVO.setBottomHeightValue(getResources().getDimensionPixelSize(R.dimen.reader_bottom_menu_height_plus) / getResources().getDisplayMetrics().density * 2);

            bindingV.setReaderPage(readerPageVO);
            bindingV.setReaderSettings(readerSettings);

            this.binding = bindingV;

        } else {
            ReaderPageHorizontalBinding bindingH = DataBindingUtil.inflate(inflater, R.layout.fragment_reader_page_horizontal, container, false);

            bindingH.setViewModel(viewModel);
            bindingH.setLifecycleOwner(getViewLifecycleOwner());
            view = bindingH.getRoot();
            // The casts below assume this layout's web view is a MyHorizontalWebView.
            webView = view.findViewById(R.id.reader_fragment_web);
            FrameLayout frameTop = view.findViewById(R.id.chapter_title_reader_horizontal);
            FrameLayout frameBottom = view.findViewById(R.id.chapter_bottom_reader_horizontal);
            ((MyHorizontalWebView) webView).setTitleFrame(frameTop);
            ((MyHorizontalWebView) webView).setBottomFrame(frameBottom);

            frameTop.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int frameTopHeight = bottom - top;
                    if (frameTopHeight != oldBottom - oldTop) {
                        if (readerPageVO != null)
                            readerPageVO.setTitleHeightValue(Math.min(frameTopHeight, getContext().getResources().getDimensionPixelSize(R.dimen.reader_title_height)));
                    }
                }
            });

            // Page mode stores the dp value without doubling: 112 px at density 2.0 gives 56.
            if (readerPageVO != null)
                readerPageVO.setBottomHeightValue(getResources().getDimensionPixelSize(R.dimen.reader_bottom_menu_height_plus) / getResources().getDisplayMetrics().density);

            bindingH.setReaderPage(readerPageVO);
            bindingH.setSettings(readerSettings);

            this.binding = bindingH;
        }

        // The pair holds a chapter id and a search term, and only events for this chapter are
        // applied.
        viewModel.getSentenceLiveData().observe(getViewLifecycleOwner(), new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(@Nullable Pair<Integer, String> integerStringPair) {
                if (integerStringPair.getFirst() == chapterId) {
                    String term = new Gson().toJson(integerStringPair.getSecond()).replace("%", "\\u0025");
                    webView.getWebView().loadUrl("javascript:highlightSearchTerms(" + term + ");");
                }
            }
        });

        // The web view must be wired before onStart, which calls activate on it.
        webView.setReaderPageVO(readerPageVO);

        webView.setNavigationClickListener(this);
        webView.setMyScrollListener(bookReader);

        return view;
    }

    @Override
    public void onDetach() {
        // Balances the onAttach calls that were made on the page object.
        if (readerPageVO != null)
            readerPageVO.onDetach();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Reader Text");
        // Drops the subscription from an earlier onResume so that listeners do not pile up.
        if (this.disposable != null)
            this.disposable.dispose();
        eventBus.observe(this).subscribe(new io.reactivex.Observer<ActionRelay.Action>() {
            @Override
            public void onNext(ActionRelay.Action action) {
                // -9 always re-applies the bookmark; -10 does so only when bookReader holds a
                // bookmark.
                switch (action.code) {
                    case -9:
                        updateBookmark();
                        break;
                    case -10:
                        if (bookReader.getBookmark() != null)
                            updateBookmark();
                        break;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is kept so that onResume and onStop can cancel this subscription.
                ReaderPageFragment.this.disposable = d;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView assigned webView, so the view exists by the time onStart runs.
        webView.activate();

        if (this.readerPageVO != null)
            this.readerPageVO.onAttach(getContext(), false);

        // Rebinding bookReader on each start undoes the null set in onStop.
        if (this.binding instanceof ReaderPageHorizontalBinding)
            ((ReaderPageHorizontalBinding) binding).setBookReader(bookReader);
        else
            ((ReaderFragmentBindingBase) binding).setBookReader(bookReader);

        // Runs after the binding is restored, so the page opens at the saved position.
        updateBookmark();
    }

    @Override
    public void onStop() {
        // The web view is reset and the page object detached before the subscription and binding
        // are cleared.
        webView.reset();
        if (this.readerPageVO != null)
            this.readerPageVO.onDetach();

        if (this.disposable != null)
            this.disposable.dispose();

        // The remembered scroll percent is discarded, so a later start relies on the bookmark
        // instead.
        scrollPercent = 0;
        // Setting bookReader to null stops the layout from tracking it while the fragment is
        // stopped.
        if (this.binding instanceof ReaderPageHorizontalBinding)
            ((ReaderPageHorizontalBinding) binding).setBookReader(null);
        else
            ((ReaderFragmentBindingBase) binding).setBookReader(null);
        super.onStop();
    }
}
