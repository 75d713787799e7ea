/*
 * Shows a chapter in a WebView that pages horizontally, snapping scrollX to page-width steps and
 * handing off to a ViewPager2 found by id reader_main_view_pager at either end of the chapter.
 * Nothing moves until activate() or the first scroll change sets the active flag. After that,
 * computeHorizontalScrollRange and computeScroll compare the live scroll range with contentWidth
 * and schedule scrollWatcher, and restoreScroll adopts the new range, recomputes pageWidth and
 * pageCount, and reapplies the saved percent. onTouchEvent turns taps and swipes into page moves
 * and navigation callbacks, while onScrollChanged slides the title and bottom frames and reports
 * progress. setTitleFrame, setBottomFrame and setReaderPageVO must be called before scrolling or
 * load changes, because those objects are used without null checks.
 */
package com.solranex.reader.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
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

public class MyHorizontalWebView extends ScrollableWebView implements ReaderWebViewCallbacks {
    /**
     * Gates paging, snapping and range tracking; it stays false until activate() or the first
     * onScrollChanged, and reset() clears it.
     */
    private boolean active;
    /**
     * Latest scroll range that differed from contentWidth, kept for restoreScroll to adopt.
     */
    private int scrollRange;
    /**
     * Content width used for all page maths; only restoreScroll (which copies scrollRange) and
     * reset (which sets zero) change it.
     */
    private int contentWidth = 0;
    private float pageWidth;
    private int pageCount;
    /**
     * Page index under the finger at ACTION_DOWN; tap and swipe page turns and settleScroll
     * measure from it.
     */
    private int downPage = 0;
    private float currentPercent = 0;

    /**
     * 1 uses the bare view width as the page width; 0 and -1 add a zoomed side margin in
     * computePageWidth.
     */
    private int orientationMode = 1;
    private float flingThreshold;
    private boolean touchPending;
    private boolean overscrollHandled = false;
    private float downRawX;
    /**
     * Set once a saved percent has actually scrolled past zero, so getCurrentPercentScroll then
     * reports currentPercent even when it is 0.
     */
    private boolean scrolledFromStart = false;
    /**
     * Scheduled while the measured range differs from contentWidth, and cancelled once they match,
     * in restoreScroll and in reset.
     */
    private ScrollCheckTimer scrollWatcher = new ScrollCheckTimer(80L, 440L);
    private NavigationClickListener navigationListener;
    @Inject
    ReaderSettingsVO readerSettings;
    private ReaderPageVO readerPage;
    private boolean webViewLoaded;
    /**
     * Counts computeScroll passes after load; range checks stop once it reaches 100, and marking
     * the page unloaded resets it to 0.
     */
    private int loadProgress;
    private float touchSlop;
    private FrameLayout titleFrame;
    private GestureDetector gestureDetector;
    private FrameLayout bottomFrame;

    private ScrollListener scrollListener;
    /**
     * Saved reading position as a fraction of contentWidth, clamped to at most 1; null until set.
     */
    private Float necessaryPercent;

    public MyHorizontalWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public MyHorizontalWebView(Context context, AttributeSet attrs, int styleId) {
        super(context, attrs, styleId);
        // Minimum horizontal travel for a release to count as a page-turning swipe: 70 scaled by
        // AppUtils.scaleByDensity.
        flingThreshold = AppUtils.scaleByDensity(70, App.getInstance());
        initView(context);
    }

    private void initView(Context context){
        App.getAppComponent().inject(this);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // scaling correction
        if (AppUtils.getChromeVersion(this) >= 50) orientationMode = 1;
        else if (AppUtils.getChromeVersion(this) == 0) orientationMode = -1;
        else orientationMode = 0;

        getSettings().setLoadsImagesAutomatically(true);

        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        setWebViewClient(new WebViewClient() {
            /**
             * Обработка загрузки страницы
             * */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Clears the font-update flag in the shared settings as soon as a new load begins.
                if (readerSettings.isFontUpdate())
                    readerSettings.setFontUpdate(false);
            }
        });
        setVerticalScrollBarEnabled(false);

        // Consuming long clicks blocks WebView text selection; setLongClickable(false) must come
        // after this line, because setting the listener marks the view long-clickable again.
        setOnLongClickListener(new OnLongClickListener() {public boolean onLongClick(View v) { return true; }});
        setLongClickable(false);
        gestureDetector = new GestureDetector(getContext(), new MyHorizontalWebViewGestureListener(this, touchSlop));
    }



    /**
     * Animating the scrollX property calls setScrollX on each frame, so onScrollChanged moves the
     * frames and updates progress throughout the 200 ms slide.
     */
    private void animateScrollTo(int startX, int targetX) {
        ObjectAnimator smooth_scroll = ObjectAnimator.ofInt(MyHorizontalWebView.this, "scrollX", startX, targetX);
        smooth_scroll.setDuration(200);
        smooth_scroll.start();
    }


    @Override
    public void reset() {
        // Stops any pending range check and marks the page unloaded, which also resets
        // loadProgress; with active false, getCurrentPercentScroll returns null until the view is
        // activated again.
        scrollWatcher.cancel();
        setWebViewLoaded(false);

        contentWidth = 0;
        active = false;
    }

    @Override
    public void restoreScroll() {
        if (active) {
            // Adopts the range recorded by computeHorizontalScrollRange first, because pageWidth,
            // pageCount and the percent offset are all derived from it.
            contentWidth = scrollRange;

            computePageWidth();

            //re-check
            applyNecessaryPercent();

            scrollWatcher.cancel();
        }
    }

    /**
     *  привязка к страницам
     */
    @Override
    public void setScrollToPageAction(boolean restoreCurrent) {
        if (active) {
            int scrollX = getScrollX();

            if (scrollX < 0) {
                return;
            }

            if (getWidth() > 0) { // to avoid dividing by zero
                // With pageWidth 1000 and scrollX 1300, targetPage is 1 and pageOffset is 300.
                // Keeping the current page, 300 >= 250 lands on 1000. At scrollX 1700 the page
                // rounds to 2 with offset -300, which is below 250, so it also lands on 1000.
                // Restoring next, 1700 goes to 2000.
                int targetPage = Math.round(scrollX / pageWidth);
                float pageOffset = scrollX - targetPage * pageWidth;
                if (pageOffset != 0) {
                    if (restoreCurrent) {
                        if (pageOffset >= pageWidth / 4f) {
                            scrollTo(Math.round(targetPage * pageWidth), 0);
                        } else {
                            scrollTo(Math.round((targetPage - 1) * pageWidth), 0);
                        }
                    } else { // restore next
                        if (pageOffset >= pageWidth / 2f) {
                            scrollTo(Math.round((targetPage + 1) * pageWidth), 0);
                        } else {
                            scrollTo(Math.round(targetPage * pageWidth), 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean canScrollHorizontally(int dir) {
        return super.canScrollHorizontally(dir);
    }

    @Override
    protected int computeHorizontalScrollRange() {
        int scrollRange = super.computeHorizontalScrollRange();

        if (active) {
            // While active, a range that differs from contentWidth is stored and the watcher is
            // scheduled with the current time; once the two match, any pending check is cancelled.
            if (contentWidth != scrollRange) {
                this.scrollRange = scrollRange;
                scrollWatcher.schedule(System.currentTimeMillis(), this);
            } else {
                scrollWatcher.cancel();
            }
        }

        return scrollRange;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (active) {
            // After load, each pass counts up to 101; the range is re-measured while loading and
            // during the first 100 passes after it.
            if (readerPage.isWebViewLoaded() && loadProgress <= 100) {
                loadProgress++;
            }

            if (!readerPage.isWebViewLoaded() || (readerPage.isWebViewLoaded() && loadProgress < 100)) {
                computeHorizontalScrollRange();
            }
        }
    }

    @Override
    public void activate() {
        active = true;
        // Measures the range at once, so a change can be scheduled without waiting for the next
        // computeScroll.
        computeHorizontalScrollRange();
    }

    @Override
    public void destroy() {
        super.destroy();
    }


    public ReaderSettingsVO getReaderSettingsVO() {
        return readerSettings;
    }

    @Override
    public boolean nextPageByVolume() {
        // Volume keys step from the current scroll position rather than from downPage.
        if (readerSettings.canTurnPagesWithVolumeButtons()) {
            scrollPage(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean prevPageByVolume() {
        if (readerSettings.canTurnPagesWithVolumeButtons()) {
            scrollPageBack(true);
            return true;
        }
        return false;
    }

    @Override
    public void setNavigationClickListener(NavigationClickListener navigationClickListener) {
        this.navigationListener = navigationClickListener;
    }

    @Override
    public Float getCurrentPercentScroll() {
        // Null while inactive; before any real scroll (currentPercent 0 and no scrolledFromStart)
        // it falls back to the saved percent, or to 0 when none is set.
        return active ? currentPercent != 0 || scrolledFromStart ?
               currentPercent : necessaryPercent != null ? necessaryPercent : 0 : null;
    }

    public void lockOverscroll() {
        if (!overscrollHandled) {
            overscrollHandled = true;
        }
    }

    public void settleScroll() {
        if (active) {
            // Returns to the boundary of the page touched at ACTION_DOWN.
            animateScrollTo(getScrollX(), Math.round(downPage * pageWidth));
        }
    }

    public void applyNecessaryPercent() {
        if (active && necessaryPercent != null && necessaryPercent >= 0 && !Double.isNaN(necessaryPercent)) {
            // With necessaryPercent 0.25 and contentWidth 8000 the offset is 2000. An offset of 0
            // with a positive percent means the width is still unknown, so the scroll waits for a
            // later restoreScroll, though progress is still reported.
            int targetOffset = (int) (necessaryPercent * contentWidth);
            if (targetOffset > 0 && necessaryPercent > 0) {
                scrolledFromStart = true;
            }

            if (targetOffset != 0 || necessaryPercent <= 0 || scrolledFromStart) {
                scrollTo(targetOffset, 0);
                setScrollToPageAction(true);
                // scrollTo to the current position fires no onScrollChanged, hence the direct
                // call.
                if (targetOffset == 0) {
                    onScrollChanged(0, 0, 0, 0); // updates the title and bottom frames
                }
            }
            readerPage.setProgressNotify(necessaryPercent);
        }
    }

    public void scrollToNextPage() {
        scrollPage(false);
    }

    public void scrollPage(boolean restorePrevious) {
        if (active) {
            // Taps and swipes check downPage and volume keys check the current page against
            // pageCount, the last page index. At or past it, the ancestor pager moves to its next
            // item instead. Both paths animate to the boundary after the page under the current
            // scrollX.
            if ((!restorePrevious && downPage < pageCount) || (restorePrevious && (int) (getScrollX() / pageWidth) < pageCount)) {
                if (restorePrevious) {
                    int targetPage = (int) (getScrollX() / pageWidth);
                    animateScrollTo(getScrollX(), Math.round((targetPage + 1) * pageWidth));
                } else {
                    animateScrollTo(getScrollX(), Math.round(((int) (getScrollX() / pageWidth) + 1) * pageWidth));
                }
            } else {
                ViewPager2 verticalViewPager = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
                if (verticalViewPager != null) {
                    verticalViewPager.setCurrentItem(verticalViewPager.getCurrentItem() + 1, true);
                }
            }
        }
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (!active) {
            activate();
        }
        if (scrollX < 0) return;
        // The title frame follows the content only across the first screen width, clamped at
        // getWidth, so it slides off with the first page; the check skips repeat scrolls once it
        // is parked.
        if (titleFrame.getScrollX() < getWidth() || scrollX < getWidth()) {
            int titleScrollX = scrollX;
            if (titleScrollX > getWidth()) {
                titleScrollX = getWidth();
            }
            titleFrame.scrollTo(titleScrollX, scrollY);
        }
        // The bottom frame offset is scrollX + width - contentWidth, clamped to [-width, 0]. With
        // width 1000 and contentWidth 5000 it sits at -1000 until scrollX 3000, is -500 at 3500
        // and 0 at 4000, so it slides in across the last page.
        if (bottomFrame.getScrollX() > -getWidth() || scrollX + getWidth() - contentWidth >= -pageWidth) {
            int bottomScrollX;
            if (scrollX + getWidth() - contentWidth < -getWidth()) {
                bottomScrollX = -getWidth();
            } else {
                bottomScrollX = scrollX + getWidth() - contentWidth;
            }
            if (bottomScrollX > 0) {
                bottomScrollX = 0;
            }
            bottomFrame.scrollTo(bottomScrollX, scrollY);
        }
        // The listener gets scrollX over the scrollable span, while currentPercent is scrollX over
        // the full width: scrollX 2000, contentWidth 5000 and width 1000 give 0.5 and 0.4. When
        // the widths are equal and scrollX is 0 the ratio is NaN, and neither value is updated.
        float scrollPercent = (float) scrollX / (contentWidth - getWidth());
        if (scrollPercent >= 0) {
            currentPercent = (float) scrollX / contentWidth;
        }
        if (scrollListener != null && !Double.isNaN(scrollPercent)) {
            scrollListener.scrollChange(scrollPercent);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (scrollListener != null) {
            scrollListener.touchEvent();
        }
        // Events with more than one pointer are not consumed here.
        if (motionEvent.getPointerCount() > 1) {
            return false;
        }

        getParent().requestDisallowInterceptTouchEvent(true);
        // Pinning y to 1 removes vertical movement before the WebView and the gesture detector see
        // the event.
        motionEvent.setLocation(motionEvent.getX(), 1);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPending = true;
                downRawX = motionEvent.getRawX();
                downPage = (int) (getScrollX() / pageWidth);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                if (navigationListener != null) {
                    float deltaX = downRawX - motionEvent.getRawX();
                    // A rightward swipe longer than flingThreshold, or a tap without movement past
                    // touchSlop in the left quarter, turns back; the mirror case turns forward.
                    // With width 1080 the left quarter ends at x 270 and the right one begins past
                    // 810. Page turns report -6 and return early; a middle tap reports -5 and
                    // falls through.
                    if (deltaX < 0 && Math.abs(deltaX) > flingThreshold
                            || touchPending && motionEvent.getX() < getWidth() / 4) {
                        scrollToPreviousPage();
                        navigationListener.onNavigationClick(-6);
                        return true;
                    } else if (deltaX > 0 && Math.abs(deltaX) > flingThreshold
                            || touchPending && motionEvent.getX() > getWidth() * 3 / 4) {
                        scrollToNextPage();
                        navigationListener.onNavigationClick(-6);
                        return true;
                    } else if (touchPending) {
                        navigationListener.onNavigationClick(-5);
                    }
                }
                // If the gesture detector does not consume the release, the page springs back to
                // downPage.
                if (!gestureDetector.onTouchEvent(motionEvent)) {
                    settleScroll();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Past touchSlop the gesture stops counting as a tap.
                if (Math.abs(downRawX - motionEvent.getRawX()) > touchSlop) {
                    touchPending = false;
                    if (navigationListener != null) {
                        navigationListener.onNavigationClick(-6);
                    }

                    if (webViewLoaded) {
                        lockOverscroll();
                    }
                }
                // At the left edge a drag right beyond touchSlop, or at the right edge a drag
                // left, lets the ancestor pager's parents intercept again.
                if (!canScrollHorizontally(-1)) {
                    if ((downRawX - motionEvent.getRawX()) < -touchSlop) {
                        ViewPager2 verticalViewPager = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
                        if (verticalViewPager != null) {
                            verticalViewPager.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                if (!canScrollHorizontally(1)) {
                    if ((downRawX - motionEvent.getRawX()) > touchSlop) {
                        ViewPager2 verticalViewPager = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
                        if (verticalViewPager != null) {
                            verticalViewPager.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                gestureDetector.onTouchEvent(motionEvent);
                // A cancelled gesture snaps to the nearest page boundary, without the quarter-page
                // bias.
                setScrollToPageAction(false);
                return true;
        }

        boolean result = gestureDetector.onTouchEvent(motionEvent);

        return result || super.onTouchEvent(motionEvent);
    }

    public void scrollToPreviousPage() {
        scrollPageBack(false);
    }

    public void scrollPageBack(boolean restoreNext) {
        if (active) {
            // Mirrors scrollPage: taps and swipes go to the page before downPage, volume keys to
            // the page before the current one; on the first page the ancestor pager moves to its
            // previous item.
            if ((!restoreNext && downPage > 0) || (restoreNext && (int) (getScrollX() / pageWidth) > 0)) {
                if (restoreNext) {
                    int targetPage = (int) (getScrollX() / pageWidth);
                    animateScrollTo(getScrollX(), Math.round((targetPage - 1) * pageWidth));
                } else {
                    animateScrollTo(getScrollX(), Math.round((downPage - 1) * pageWidth));
                }
            } else {
                ViewPager2 verticalViewPager = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
                if (verticalViewPager != null) {
                    verticalViewPager.setCurrentItem(verticalViewPager.getCurrentItem() - 1, true);
                }
            }
        }
    }

    public void computePageWidth() {
        if (active) {
            if (orientationMode == 1) {
                pageWidth = getWidth();
            } else {
                float zoomCoeff = 2f;
                if (orientationMode == 0) {
                    // Only mode 0 in landscape uses a larger coefficient, 2.1 on emulators and
                    // 2.15 otherwise; every other case keeps 2.
                    if (getResources().getBoolean(R.bool.is_landscape)) {
                        if (AppUtils.isEmulator()) {
                            zoomCoeff = 2.1f;
                        } else {
                            zoomCoeff = 2.15f;
                        }
                    }
                }
                // Adds the side margin scaled by the coefficient and the text zoom. Width 1080,
                // margin 13, coefficient 2 and zoom 110 give 1108.6, floored to 1108; at zoom 130
                // the sum 1113.8 is raised to 1114. Unlisted zooms such as 100 keep the fraction.
                pageWidth = getWidth() + readerSettings.getPageSideMargin() * zoomCoeff * readerSettings.getTextZoom() / 100f;
                switch (readerSettings.getTextZoom()) {
                    case 50: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 70: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 90: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 110: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 120: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 140: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 150: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 170: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 190: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 200: {
                        pageWidth = (float) Math.floor(pageWidth);
                        break;
                    }
                    case 80: {
                        pageWidth = (float) Math.ceil(pageWidth);
                        break;
                    }
                    case 60: {
                        pageWidth = (float) Math.ceil(pageWidth);
                        break;
                    }
                    case 130: {
                        pageWidth = (float) Math.ceil(pageWidth);
                        break;
                    }
                    case 160: {
                        pageWidth = (float) Math.ceil(pageWidth);
                        break;
                    }
                    case 180: {
                        pageWidth = (float) Math.ceil(pageWidth);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Index of the last page: contentWidth 5000 over pageWidth 1000 gives 4.
            pageCount = Math.round(contentWidth / pageWidth) - 1;
        }
    }

    public void setBottomFrame(FrameLayout frameLayout){
        bottomFrame = frameLayout;
        // Parks the bottom frame at offset -2000 until onScrollChanged repositions it.
        bottomFrame.scrollTo(-2000,0);
    }

    @Override
    public void setMyScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void setNecessaryPercentScroll(float percent) {
        // Negative, NaN and unchanged values are ignored, and values above 1 become 1; the percent
        // is only stored here and is applied by applyNecessaryPercent.
        if (!(percent < 0 || Double.isNaN(percent))
                && (necessaryPercent == null ||
                !(percent == necessaryPercent)))
            necessaryPercent = percent > 1 ? 1 : percent;
    }

    @Override
    public void setReaderPageVO(ReaderPageVO readerPageVO) {
        this.readerPage = readerPageVO;
    }

    @Override
    public void setScrollBySeekBar(int progress){
        // Maps progress 0..100 onto the scrollable span with integer maths: progress 50,
        // contentWidth 5000 and width 1000 give 2000.
        scrollTo((progress * (contentWidth - getWidth())) / 100, 0);
    }

    public void setTitleFrame(FrameLayout frameLayout){
        this.titleFrame = frameLayout;
    }

    @Override
    public void setWebViewLoaded(boolean webViewLoaded) {
        // Acts only on a change; marking the page unloaded resets loadProgress so computeScroll
        // re-measures after the next load, and the state is mirrored into readerPage.
        if (webViewLoaded != this.webViewLoaded) {
            if (!webViewLoaded) {
                loadProgress = 0;
            }
            readerPage.setWebViewLoaded(webViewLoaded);
            this.webViewLoaded = webViewLoaded;
        }
    }

    @Override
    public WebView getWebView() {
        return this;
    }
}
