/*
 * Contract for a reader page backed by a WebView: implementers load, show or hide it, report and
 * set scroll position, and take scroll and navigation listeners.
 */
package com.solranex.reader;

import android.webkit.WebView;

import com.solranex.reader.viewObject.ReaderPageVO;
import listeners.NavigationClickListener;
import listeners.ScrollListener;

public interface ReaderPageView {
    void reloadPage();
    void setLoading(boolean loading);
    void showPage();
    void hidePage();
    /**
     * Boxed Float, so implementers may return null.
     */
    Float getCurrentPercentScroll();
    WebView getWebView();
    void setMyScrollListener(ScrollListener scrollListener);
    void setNavigationClickListener(NavigationClickListener navigationClickListener);
    void setNecessaryPercentScroll(float necessaryPercentScroll);
    void setReaderPageVO(ReaderPageVO readerPageVO);
    void setScrollBySeekBar(int progress);
    void setWebViewLoaded(boolean webViewLoaded);
}
