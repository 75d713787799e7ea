/*
 * A vertically scrolling reader page that sits inside a ViewPager2. After activate, every range
 * measurement is compared with the accepted contentRange; a change restarts scrollTimer, and
 * restoreScroll adopts the new range and scrolls back to the saved fraction. While active, each
 * scroll slides the title and bottom frames and reports progress to the ScrollListener. Touches
 * are split into taps and moves, and the gesture is handed back to the parent pager at the top and
 * bottom edges. setTitleFrame, setBottomFrameOffset and setReaderPageVO must be called before the
 * view scrolls while active.
 */
package com.solranex.reader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.solranex.App;
import com.solranex.R;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.util.AppUtils;
import com.solranex.util.ScrollCheckTimer;

import javax.inject.Inject;

import listeners.NavigationClickListener;
import listeners.ScrollListener;

import webview.ReaderWebViewCallbacks;

import com.solranex.widget.ScrollableWebView;

public class MyVerticalNewWebView extends ScrollableWebView implements ReaderWebViewCallbacks {

    private ScrollListener myScrollListener;
    private NavigationClickListener navigationClickListener;
    /**
     * Target position as a fraction of the full scroll range. It stays null until set, is capped
     * at 1, and is ignored by applyNecessaryScroll when negative.
     */
    private Float necessaryPercentScroll;
    private FrameLayout titleFrame;
    private FrameLayout bottomFrame;
    private ReaderPageVO readerPageVO;
    @Inject
    ReaderSettingsVO settings;

    /**
     * Last measured position as t divided by contentRange, written in onScrollChanged.
     */
    private float currentPercentScroll;
    private float touchSlop;
    /**
     * True from ACTION_DOWN until the finger moves more than touchSlop; ACTION_UP reports a tap
     * only while it is still true.
     */
    private boolean tapPending;
    private float touchStartY;
    private boolean webViewLoaded;
    /**
     * The range accepted as stable; frame offsets and percentages are computed against it. reset
     * sets it to 0 and restoreScroll copies scrollRange into it.
     */
    private int contentRange = 0;
    /**
     * The most recent measured range that differed from contentRange.
     */
    private int scrollRange;
    private boolean firstLoad = true;
    /**
     * Counts computeScroll calls made while the page reports loaded; it is reset to 0 when the
     * view is marked unloaded.
     */
    private int loadedScrollTicks;

    private boolean scrollActive;
    /**
     * Started whenever the measured range differs from contentRange, and stopped when they match,
     * in reset and in restoreScroll.
     */
    private ScrollCheckTimer scrollTimer = new ScrollCheckTimer(80L, 440L);
    private boolean scrollSettled = false;
    /**
     * Set once a positive target has produced a positive pixel offset. After that, zero offsets
     * are still applied and getCurrentPercentScroll returns the measured position.
     */
    private boolean progressApplied = false;

    public MyVerticalNewWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
        init(context);
    }

    public MyVerticalNewWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Injection must come first, because the WebViewClient below reads settings.
        App.getAppComponent().injectMembers(this);

        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (MyVerticalNewWebView.this.firstLoad) {
                    MyVerticalNewWebView.this.firstLoad = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any pending font-update flag is cleared as soon as a new page load starts.
                if (settings.isFontUpdate()) {
                    settings.setFontUpdate(false);
                }
            }
        });
        // The listener consumes every long click, and long clicking is then switched off.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        setLongClickable(false);
    }

    @Override
    public void reset() {
        scrollTimer.stop();
        setWebViewLoaded(false);
        contentRange = 0;
        scrollActive = false;
    }

    @Override
    public void restoreScroll() {
        if (scrollActive) {
            contentRange = scrollRange;

            applyNecessaryScroll();
            scrollTimer.stop();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!scrollActive || readerPageVO == null) {
            return;
        }

        if (readerPageVO.isWebViewLoaded() && loadedScrollTicks <= 100) {
            loadedScrollTicks++;
        }
        if (!readerPageVO.isWebViewLoaded() || loadedScrollTicks < 100) {
            computeVerticalScrollRange();
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        int range = super.computeVerticalScrollRange();

        if (scrollActive)
            if (contentRange != range) {
                scrollRange = range;

                scrollTimer.start(System.currentTimeMillis(), this);
            } else {
                scrollTimer.stop();
            }
        return range;
    }

    @Override
    public void activate() {
        scrollActive = true;

        computeVerticalScrollRange();
    }

    /**
     * Moves the enclosing ViewPager2 that has the reader id one item forward, with animation.
     * Nothing happens if no such ancestor exists.
     */
    public void nextPage() {
        ViewPager2 parentViewPager = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
        if (parentViewPager != null) {
            parentViewPager.setCurrentItem(parentViewPager.getCurrentItem() + 1, true);
        }
    }

    public void previousPage() {
        ViewPager2 parentViewPager = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
        if (parentViewPager != null) {
            parentViewPager.setCurrentItem(parentViewPager.getCurrentItem() - 1, true);
        }
    }

    @Override
    public void setScrollToPageAction(boolean isChapterSwitch) {

    }

    @Override
    public boolean nextPageByVolume() {
        if (settings.canTurnPagesWithVolumeButtons()) {
            getOrientation().pageDown();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean prevPageByVolume() {
        if (settings.canTurnPagesWithVolumeButtons()) {
            getOrientation().pageUp();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets scrollSettled once; this class never clears it.
     */
    public void markUserScrolled() {
        if (!scrollSettled)
            scrollSettled = true;
    }

    /**
     * Turns the target fraction into a pixel offset of the current range. For example, 0.25 × 4000
     * = 1000 sets progressApplied and scrolls to 1000. A target of 0.25 on a range of 0 gives
     * offset 0, which is skipped until a positive offset has been applied once. A target of
     * exactly 0 always scrolls to the top. readerPageVO must be set once past the guards.
     */
    public void applyNecessaryScroll() {
        if (!scrollActive) {
            return;
        }
        if (necessaryPercentScroll == null || necessaryPercentScroll < 0 || Double.isNaN(necessaryPercentScroll)) {
            return;
        }

        int offsetByPosition = (int) (necessaryPercentScroll * computeVerticalScrollRange());

        if (offsetByPosition > 0 && necessaryPercentScroll > 0)
            progressApplied = true;

        if (! (offsetByPosition == 0 && necessaryPercentScroll > 0) || progressApplied) {
            scrollTo(0, offsetByPosition);

            if (offsetByPosition == 0) //scroll to 0 wont call on scroll listener, call it manually
                onScrollChanged(0, 0, 0, 0);
        }
        readerPageVO.setProgressNotify(necessaryPercentScroll);
    }

    @Override
    public Float getCurrentPercentScroll() {
        if (!scrollActive) {
            return null;
        }
        if (currentPercentScroll == 0 && !progressApplied) {
            return necessaryPercentScroll != null ? necessaryPercentScroll : 0;
        }
        return currentPercentScroll;
    }

    public void setBottomFrameOffset(FrameLayout frameLayout, float offset) {
        // Stores the frame that onScrollChanged slides later.
        bottomFrame = frameLayout;
        // Negative scroll moves the frame's content down by offset, for example offset = 120 gives scrollY
        // −120.
        frameLayout.scrollTo(0, -((int) offset));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Negative t, as in an overscroll past the top, changes neither the frames nor the
        // progress.
        if (t < 0) {
            return;
        }
        if (scrollActive) {
            if (titleFrame.getScrollY() < titleFrame.getHeight() || t < titleFrame.getHeight()) {
                // The title frame follows the content until it is fully hidden at its own height.
                // With a height of 100, t = 40 gives scrollY 40 and t = 300 gives 100.
                int titleScrollY = t > titleFrame.getHeight() ? titleFrame.getHeight() : t;

                titleFrame.scrollTo(l, titleScrollY);
            }
            // (height + t) − contentRange measures how far the viewport bottom is from the content
            // end, clamped to between minus the frame height and 0. With view 1000, content 5000
            // and frame 150, t = 3800 gives −200, clamped to −150; t = 3900 gives −100; and t =
            // 4000 gives 0.
            if (bottomFrame.getScrollY() > (-bottomFrame.getHeight()) || (getHeight() + t) - contentRange >= (-bottomFrame.getHeight())) {
                int bottomScrollY;
                if ((getHeight() + t) - contentRange < (-bottomFrame.getHeight())) {
                    bottomScrollY = Math.min(0, -bottomFrame.getHeight());
                } else {
                    bottomScrollY = Math.min(0, (getHeight() + t) - contentRange);
                }

                bottomFrame.scrollTo(l, bottomScrollY);
            }
            // The listener gets progress over the scrollable distance, while the stored value uses
            // the full range, the same basis applyNecessaryScroll multiplies by. For example, t =
            // 2000, content 5000 and view 1000 give 0.5 to the listener and 0.4 stored.
            float percentScroll = ((float) t) / ((float) (contentRange - (getHeight())));

            if (percentScroll >= 0) {
                currentPercentScroll = ((float) t) / ((float) contentRange);
            }

            if (myScrollListener != null && !Double.isNaN(percentScroll)) {
                myScrollListener.scrollChange(percentScroll);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (myScrollListener != null) {
            myScrollListener.touchEvent();
        }
        // Every event reaches the WebView's own handling with x fixed at 1, so horizontal finger
        // movement produces no horizontal motion there.
        event.setLocation(1, event.getY());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tapPending = true;
                touchStartY = event.getY();
                // The pager is kept from intercepting this gesture; the move branches below
                // release it at the edges.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // a touch released without moving counts as a tap
                if (tapPending && navigationClickListener != null) {
                    navigationClickListener.onNavigationClick(-5);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger is past touchSlop, every further move event clears tapPending
                // and notifies the listener again.
                if (Math.abs(touchStartY - event.getY()) > touchSlop) {
                    tapPending = false;
                    // the touch turned into a move
                    if (navigationClickListener != null) {
                        navigationClickListener.onNavigationClick(-6);
                    }
                    if (webViewLoaded) {
                        markUserScrolled();
                    }
                }
                // At the top edge, a downward drag past the slop hands the gesture back to the
                // pager; the next block does the same at the bottom edge for an upward drag. For
                // example, with touchSlop 8, a start of 500 and a current y of 520 give −20, which
                // is below −8.
                if (!canScrollVertically(-1) && (touchStartY - event.getY()) < (-touchSlop)) {
                    ViewPager2 myViewPager2 = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
                    if (myViewPager2 != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                if (!canScrollVertically(1) && (touchStartY - event.getY()) > touchSlop) {
                    ViewPager2 myViewPager2 = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
                    if (myViewPager2 != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    public ReaderSettingsVO getReaderSettingsVO() {
        return settings;
    }

    @Override
    public void setMyScrollListener(ScrollListener myScrollListener) {
        this.myScrollListener = myScrollListener;
    }

    @Override
    public void setNavigationClickListener(NavigationClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
    }

    @Override
    public void setNecessaryPercentScroll(float percent) {
        if (Double.isNaN(percent)) {
            return;
        }
        if (necessaryPercentScroll == null || percent != necessaryPercentScroll) {
            necessaryPercentScroll = percent > 1.0f ? 1.0f : percent;
        }
    }

    @Override
    public void setReaderPageVO(ReaderPageVO readerPageVO) {
        this.readerPageVO = readerPageVO;
    }

    @Override
    public void setScrollBySeekBar(int progress) {
        // progress is taken as a percentage of the scrollable distance, multiplied before the integer
        // division. For example, 30 × (5000 − 1000) / 100 = 1200 px.
        scrollTo(0, progress * (contentRange - (getHeight())) / 100);
        markUserScrolled();
    }

    public void setTitleFrame(FrameLayout frameLayout) {
        titleFrame = frameLayout;
    }

    @Override
    public void setWebViewLoaded(boolean webViewLoaded) {
        if (webViewLoaded == this.webViewLoaded) {
            return;
        }
        if (!webViewLoaded) {
            loadedScrollTicks = 0;
        }
        if (readerPageVO != null) {
            readerPageVO.setWebViewLoaded(webViewLoaded);
        }
        this.webViewLoaded = webViewLoaded;
    }
}
