/*
 * Builds the HTML for one reader page of a chapter and exposes it, with a tag-free speech copy, to
 * the page's WebView. The chapter constructor fetches the chapter text on the page's own
 * single-thread executor and handles it on the main thread. setContent joins a JSON array of
 * fragments into stringContent, and superSetContent wraps that source with CSS from
 * readerSettingsVO, a title spacer, an optional ending note and a bottom spacer, then notifies
 * observers. onAttach must run first, because it sets the height and width the paged CSS uses, and
 * paged mode also needs a positive title height. The static methods push text, zoom, scroll and
 * touch handling into views.
 */
package com.solranex.reader.viewObject;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.ChapterText;
import com.solranex.util.AppUtils;
import com.solranex.viewmodel.viewObject.BaseVO;

import io.reactivex.Observer;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import webview.ReaderWebViewCallbacks;

public class ReaderPageVO extends BaseVO {

    /**
     * Tag-free copy of stringContent, refreshed whenever setStringContent receives non-null text;
     * null text keeps the previous value.
     */
    private String textToSpeechContent;
    /**
     * Script markup from the js_highlight resource, loaded in onAttach and inlined into each built
     * page; before onAttach it is null, and StringBuilder.append writes null as the word null.
     */
    private String injectableJavascriptHighlight;
    /**
     * Reused by superSetContent, which empties it with setLength(0) before each build; setContent
     * uses a local builder instead.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    /**
     * Only setWebViewLoaded can make this true; onDetach puts it back to false.
     */
    private boolean webViewLoaded = false;
    /**
     * Height in pixels of the trailing spacer div, stored as half the value passed to
     * setBottomHeightValue.
     */
    private int bottomHeightValue = 0;
    /**
     * In paged mode superSetContent builds nothing while this is zero or less.
     */
    private int titleHeightValue = 0;
    private boolean reversed;
    /**
     * Screen size in pixels, captured in onAttach; in portrait on devices without menu and back
     * keys, height includes the navigation bar.
     */
    private int height, width;
    private Chapter chapter;
    /**
     * Joined chapter HTML before wrapping; resetContent rebuilds the page from it.
     */
    private String stringContent;

    /**
     * Full HTML document returned by getContent; clear sets it to an empty string.
     */
    private String content;
    /**
     * Captured in onSubscribe so that unsubscribe can cancel the chapter-text fetch.
     */
    private Disposable textSubscriber;

    @Inject
    protected DataManager dataManager;

    @Inject
    protected ReaderSettingsVO readerSettingsVO;

    @Inject
    protected BookReaderVO bookReaderVO;

    private BehaviorSubject<Boolean> pageLoadedSubject = BehaviorSubject.create();

    ExecutorService executor;
    /**
     * Single-thread executor behind the fetch scheduler, so this page's fetches run one at a time;
     * close shuts it down.
     */
    Scheduler scheduler = Schedulers.from(executor = Executors.newSingleThreadExecutor());


    public ReaderPageVO(final Chapter chapter) {
        // Injection must come first, because the subscription below uses dataManager and
        // bookReaderVO at once.
        App.getAppComponent().inject(this);
        this.chapter = (chapter);
        unsubscribe();

        // Fetches on the page's executor and handles results on the main thread, so the content
        // notifications fire on the UI thread.
        dataManager.getChapterTextString(chapter.getId()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ChapterText>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the book's chapter error is cleared before the base error
                        // handling runs.
                        bookReaderVO.clearBookChapterError();
                        handleError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        textSubscriber = disposable;
                    }

                    @Override
                    public void onNext(ChapterText chapterText) {
                        // Null text splits on access: an accessible chapter makes bookReaderVO
                        // load the book again, while a locked chapter shows the localized
                        // not-bought message as its page.
                        if (chapterText.getText() == null) {
                            if (chapter.isAccess()) {
                                bookReaderVO.loadNewBook();
                            } else {
                                chapterText.setText(App.getInstance().getLocalizedContext().getString(R.string.reader_not_buy_chapter));
                                // This plain message bypasses setContent's JSON parsing and goes
                                // straight into stringContent and the speech text.
                                setStringContent(chapterText.getText());
                                resetContent();
                            }
                        } else {
                            // Normal path: the text is parsed as a JSON array of HTML fragments,
                            // and then the page is rebuilt.
                            setContent(chapterText);
                            resetContent();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void checkLoadingIn(Long delay) {
        // Handler() binds to the calling thread's looper; after delay milliseconds it posts action
        // -502 only if isLoading is true and offline mode is off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoading() && !bookReaderVO.settingsVO.isOfflineMode) {
                    navigator.post(new ActionRelay.Action(-502));
                }
            }
        }, delay);
    }

    private boolean isLoading() {
        return webViewLoaded;
    }

    /**
     * Forwards the seek bar position once per user drag, then clears the user flag, so later
     * progress changes are ignored until the flag is set again. A null vo does nothing, and
     * webView must implement ReaderWebViewCallbacks or the cast throws.
     */
    public static void setScrollBySeekBar(View webView, int progress, BookReaderVO vo) {
        if (vo != null) {
            if (vo.isSeekBarScrollByUser()) {
                ReaderWebViewCallbacks callbacks = (ReaderWebViewCallbacks) webView;
                callbacks.setScrollBySeekBar(progress);
                vo.setSeekBarScrollByUser(false);
            }
        }
    }

    public static void setScrollToPageAction(WebView webView, boolean scrollToPage) {
        ReaderWebViewCallbacks callbacks = (ReaderWebViewCallbacks) webView;
        // scrollToPage is the seek bar's "up" flag, toggled on every release only to fire this
        // adapter; the page always snaps by the restore-next rule.
        callbacks.setScrollToPageAction(false);
    }

    /**
     * Keeps the page source and the speech text in step.
     */
    private void setStringContent(String stringContent) {
        this.stringContent = stringContent;
        setTextToSpeechContent(stringContent);
    }

    /**
     * Keeps the reading position across reloads. A nonzero current scroll value becomes the target
     * to restore, and needToScrollToPageEnd replaces it with 1f. For example, current 0.4 without
     * the flag gives target 0.4, and with the flag 1f. Null text leaves the WebView untouched.
     */
    public static void setText(WebView webView, String text, boolean needToScrollToPageEnd, ReaderPageVO readerPageVO) {
        if (text == null) {
            return;
        }
        ReaderWebViewCallbacks callbacks = (ReaderWebViewCallbacks) webView;
        if (callbacks != null && callbacks.getCurrentPercentScroll() != null && callbacks.getCurrentPercentScroll() != 0) {
            callbacks.setNecessaryPercentScroll(callbacks.getCurrentPercentScroll());
        }

        if (callbacks != null && needToScrollToPageEnd) {
            callbacks.setNecessaryPercentScroll(1f);
        }


        if (webView != null) {
            // The android_asset base URL makes relative asset references in the page resolve
            // against the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", text, "text/html; charset=utf-8", "utf-8", null);
        }
    }

    /**
     * The WebView's text zoom is a percentage, where 100 is the default size.
     */
    public static void setTextSize(WebView webView, int textSize) {
        webView.getSettings().setTextZoom(textSize);
    }

    private void setTextToSpeechContent(String content) {
        if (content == null)
            return;

        textToSpeechContent = removeHtmlTagsFromText(content);
    }

    /**
     * Html.fromHtml strips the tags; API 24 and above use the overload with explicit flags.
     */
    private String removeHtmlTagsFromText(String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(content).toString();
        }
    }

    /**
     * While a finger is down the parent may not intercept, so enclosing scrolling views don't take
     * the page's gestures; up or cancel gives control back. Returning false leaves each event to
     * normal touch handling.
     */
    public static void setTouchListener(final FrameLayout frameLayout, final ActionRelay masterNavigator) {
        frameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        frameLayout.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        frameLayout.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Disposes the text subscription only if it exists and is still live.
     */
    private void unsubscribe() {
        if (textSubscriber != null && !textSubscriber.isDisposed()) {
            textSubscriber.dispose();
        }
    }

    @Override
    protected void clear() {
        chapter = null;
        content = "";
    }

    /**
     * Shuts down the fetch executor so its thread can end once this page is discarded.
     */
    public void close() {
        executor.shutdown();
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }

    public Chapter getChapter() {
        return chapter;
    }

    public String getContent() {
        return content;
    }

    /**
     * Picks the lock message by buy type and frozen selling. Type 600 or 601, when not frozen,
     * each gets its own text; frozen gives the not-for-sale text; every other case gives the
     * no-access text. A null anywhere in the chain returns an empty string.
     */
    public String getNoAccessText() {
        try {
            if (bookReaderVO.getBookDescriptionReader().getBuyType() == 600 &&
                    !bookReaderVO.getBookDescriptionReader().getBook().isSellingFrozen()) {
                return App.getInstance().getLocalizedContext().getString(R.string.reader_buy_full);
            } else if (bookReaderVO.getBookDescriptionReader().getBuyType() == 601 &&
                    !bookReaderVO.getBookDescriptionReader().getBook().isSellingFrozen()) {
                return App.getInstance().getLocalizedContext().getString(R.string.reader_buy_process);
            } else if (bookReaderVO.getBookDescriptionReader().getBook().isSellingFrozen()) {
                return App.getInstance().getLocalizedContext().getString(R.string.reader_buy_not);
            } else if (!chapter.isAccess()){
                return App.getInstance().getLocalizedContext().getString(R.string.reader_buy_no_access);
            }else{
                return App.getInstance().getLocalizedContext().getString(R.string.reader_buy_no_access);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public BehaviorSubject<Boolean> getPageLoadedSubject() {
        return pageLoadedSubject;
    }

    public String getTextToSpeechContent() {
        return textToSpeechContent;
    }

    public boolean isLastChapter() {
        // False if the chapter, bookReaderVO or the last chapter id is missing.
        if (chapter != null && bookReaderVO != null && bookReaderVO.getLastChapterId() != null) {
            return chapter.getId() == bookReaderVO.getLastChapterId();
        }
        return false;
    }

    public boolean isReversed() {
        return reversed;
    }

    /**
     * Every clause requires the chapter to lack access, and the final OR alone covers that, so the
     * result equals !chapter.isAccess(). A null anywhere returns false.
     */
    public boolean isShowBuy() {
        try {
            return (!bookReaderVO.getBookDescriptionReader().getBook().isPurchased() &&
                    (bookReaderVO.getBookDescriptionReader().getBuyType() == 600
                            || bookReaderVO.getBookDescriptionReader().getBuyType() == 601
                            || bookReaderVO.getBookDescriptionReader().getBuyType() == 604
                            || bookReaderVO.getBookDescriptionReader().getBuyType() == 602)
                    && chapter.getPriority() > bookReaderVO.getBookDescriptionReader().getBook().getFreeChapters()
                    && !chapter.isAccess())
                    || (!chapter.isAccess());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isWebViewLoaded() {
        return webViewLoaded;
    }

    @Override
    public void onAttach(Context context, boolean orientationChange) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        int navigationBarHeight = 0;

        injectableJavascriptHighlight = context.getString(R.string.js_highlight);

        // Without hardware keys the on-screen navigation bar is added to the page height in portrait
        if ((!hasMenuKey && !hasBackKey ) || AppUtils.isEmulator()) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Resources resources = context.getResources();
                // Looks up the platform's navigation bar dimen by name; a missing resource gives
                // id 0 and keeps the added height at 0.
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                }
            }
        }

        // System display metrics give the screen size independently of this context; for example,
        // 1920 plus a 126 navigation bar gives height 2046.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        height = displayMetrics.heightPixels + navigationBarHeight;
        width = displayMetrics.widthPixels;

        super.onAttach(context, orientationChange);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        webViewLoaded = false;
    }

    public ReaderPageVO() {
    }

    public void onStart() {
    }

    /**
     * Rebuilds from the last stringContent; called after text arrives and whenever the title
     * height changes.
     */
    public void resetContent() {
        superSetContent(stringContent);
    }

    public void setBottomHeightValue(float bottomHeightValue) {
        // The cast binds before the division, so 121.7 becomes 121 and then the integer result is
        // 60.
        this.bottomHeightValue = (int) bottomHeightValue / 2;
    }

    /**
     * Appends each element's string form in order, so ["<p>a</p>","<p>b</p>"] becomes
     * <p>a</p><p>b</p>. Action -10 is posted only once the text parses as an array. Invalid JSON
     * leaves the builder empty, so the page source becomes an empty string rather than the raw
     * text.
     */
    public void setContent(ChapterText chapterText) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            JSONArray jsonArray = new JSONArray(chapterText.getText());
            this.navigator.post(new ActionRelay.Action(-10));

            for (int i = 0; i < jsonArray.length(); i++) {
                stringBuilder.append(jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setStringContent(stringBuilder.toString());
    }

    public void setProgressNotify(Float progress) {
        // Null progress is ignored.
        if (progress != null) {
            bookReaderVO.setProgressAndNotify(progress);
        }
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * Rebuilds at once, because paged mode waits for a positive title height.
     */
    public void setTitleHeightValue(int titleHeightValue) {
        this.titleHeightValue = titleHeightValue;
        resetContent();
    }

    /**
     * Only a true argument has any effect: each such call notifies property 151, and the first
     * change from false stores true and notifies 355. Going back to false happens only through
     * onDetach.
     */
    public void setWebViewLoaded(boolean webViewLoaded) {
        if (!webViewLoaded)
            return;
        if (webViewLoaded) {
            notifyPropertyChanged(151);
        }
        if (this.webViewLoaded != webViewLoaded) {
            if (this.webViewLoaded) {
                this.navigator.post(new ActionRelay.Action(-503));
            }
            this.webViewLoaded = webViewLoaded;
            notifyPropertyChanged(355);
        }
    }

    public void superSetContent(String content) {
        // Builds nothing without source text, in paged mode without a positive title height, or
        // without a book.
        if (content == null || (!readerSettingsVO.isScrollMode() && titleHeightValue <= 0)
                || bookReaderVO.getBookDescriptionReader().getBook() == null)
            return;

        stringBuilder.setLength(0);
        stringBuilder.append("<html>");

        float margin = readerSettingsVO.getPageSideMargin();
        stringBuilder.append("<style>");
        if (!readerSettingsVO.isScrollMode()) {
            // Paged mode uses CSS columns one margin narrower than the screen, and a column height
            // of screen height divided by scale minus both margins. For example, height 2000,
            // scale 2 and margin 16 give 968px.
            stringBuilder.append("html { height:" + (height / readerSettingsVO.getScale() - 2 * margin)
                    + "px; " + "column-gap:0px; " + " -webkit-column-width:" + (width - margin) + "px; margin-bottom:"
                    + margin + "px; margin-top:" + margin + "px; } ");
        } else {
            stringBuilder.append("html { margin-bottom:" + margin + "px; margin-top:" + margin + "px; } ");
        }
        // The selected font file is registered under the family name 'greg', which the body rule
        // then uses.
        stringBuilder.append("@font-face {font-family: 'greg';" + "src: url( 'file:///android_asset/fonts/" + readerSettingsVO.getSelectedFontName() + ".ttf'); }");
        stringBuilder.append("img{max-width: 100%;object-fit: scale-down;}");

        stringBuilder.append("body{color:" + readerSettingsVO.getStringTextColor() + " !important; font-family: 'greg'; margin: " + margin + "px ;}");
        stringBuilder.append("span{color:" + readerSettingsVO.getStringTextColor() + " !important;}");
        stringBuilder.append("p { margin-left: 0px !important; margin-right: 0px !important; }");
        stringBuilder.append("p.litera { text-align: " + " center; color:#84325a; margin-top:" + margin + "px; font-weight:bold; }");
        stringBuilder.append(".highlighted { background-color: " + readerSettingsVO.getHighlightColor() + "; }");
        stringBuilder.append("</style>");

        stringBuilder.append(injectableJavascriptHighlight);

        // Top spacer height is the title height divided by scale, minus 25, with a floor of 100px.
        // For example, 300 at scale 2 gives 125px, and 200 gives 75, which is raised to 100px.
        stringBuilder.append("<div style='height: " + Math.max(((float) titleHeightValue / readerSettingsVO.getScale() - 25), 100f) + "px;'></div>");
        stringBuilder.append(content);
        // Locks on this page while reading the displayed chapter list.
        synchronized (this) {
            int size = bookReaderVO.getChapterListToDisplay().size();

            // An in-process book in offline mode gets a last-update line on its last displayed
            // chapter; the size check selects the final element for any nonzero size.
            if (bookReaderVO.getBookDescriptionReader().getBook().getStatus().equals("in_process") && isOfflineMode() && size != 0) {
                if (chapter.getId() == bookReaderVO.getChapterListToDisplay().get(size > 1 ? size - 1 : 0).getId() ){
                    stringBuilder.append("<p class=\"litera\">" + String.format(App.getInstance().getLocalizedContext().getString(R.string.last_update_book), bookReaderVO.getBookDescriptionReader().getLastUpdate()));
                }
            }
            // The last displayed chapter also gets an ending line chosen by book status; any other
            // status gives an empty paragraph.
            if (size != 0) {
                if (chapter.getId() == bookReaderVO.getChapterListToDisplay().get(size > 1 ? size - 1 : 0).getId()) {
                    String bookStatusEnding;
                    switch (bookReaderVO.getBookDescriptionReader().getBook().getStatus()) {
                        case "fulltext":
                            bookStatusEnding = App.getInstance().getLocalizedContext().getString(R.string.reader_text_complete_ending);
                            break;
                        case "in_process":
                            bookStatusEnding = App.getInstance().getLocalizedContext().getString(R.string.reader_text_incomplete_ending);
                            break;
                        case "teaser":
                            bookStatusEnding = App.getInstance().getLocalizedContext().getString(R.string.reader_text_sample_ending);
                            break;
                        case "frozen":
                            bookStatusEnding = App.getInstance().getLocalizedContext().getString(R.string.reader_text_suspended_ending);
                            break;
                        default:
                            bookStatusEnding = "";
                            break;
                    }
                    stringBuilder.append("<p class=\"litera\">").append(bookStatusEnding).append("</p>");
                }
            }
        }
        // Bottom spacer adds empty space after the text, sized by setBottomHeightValue.
        stringBuilder.append("<div style='height: " + bottomHeightValue + "px;'></div>");
        stringBuilder.append("</html>");
        // Stores the finished document, then notifies property 69.
        this.content = stringBuilder.toString();
        notifyPropertyChanged(69);
    }
}
