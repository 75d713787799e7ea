package webview;

import android.webkit.WebView;

import com.solranex.reader.viewObject.ReaderPageVO;

import listeners.NavigationClickListener;
import listeners.ScrollListener;

/**
 * What a reader page asks of its web view, paged (MyHorizontalWebView) or scrolled
 * (MyVerticalNewWebView).
 */
public interface ReaderWebViewCallbacks {
    /** Forgets the measured content and stops tracking until activate. */
    void reset();

    /** Once the content size has settled, applies the stored scroll share to it. */
    void restoreScroll();

    /** Starts tracking the content size and scroll. */
    void activate();

    void setScrollToPageAction(boolean scrollToPage);

    /** Turns a page when the volume keys may turn pages; false when they may not. */
    boolean nextPageByVolume();

    boolean prevPageByVolume();

    /** Null while not tracking. */
    Float getCurrentPercentScroll();

    WebView getWebView();

    void setMyScrollListener(ScrollListener scrollListener);

    void setNavigationClickListener(NavigationClickListener navigationClickListener);

    void setNecessaryPercentScroll(float percent);

    void setReaderPageVO(ReaderPageVO readerPageVO);

    void setScrollBySeekBar(int progress);

    void setWebViewLoaded(boolean webViewLoaded);
}
