/*
 * Exposes the views of a reader page: containers, web view, progress bar, rent notice, seek bar
 * and the nested bottom-bar binding. It also keeps five model objects (settings, page, book,
 * reader settings and view model) for a concrete binding to apply. Each model has an abstract
 * setter and a getter that returns the stored field, which is null until its setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.view.MyVerticalNewWebView;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.viewmodel.viewObject.SettingsVO;

/**
 * Abstract binding of fragment_reader_page_vertical_new: one chapter page of the reader with its
 * web view, rent notice, seek bar, bottom menu and the purchase page shown in its place.
 */
public abstract class ReaderFragmentBindingBase extends ViewDataBinding {
    public final FrameLayout bottomControls;

    /**
     * This is the binding of the included bottom bar, not a plain view. Its own variables are set
     * through this object.
     */
    public final ReaderBottomBarBinding bottomMenu;

    public final FrameLayout chapterBottomReaderHorizontal;

    public final FrameLayout chapterTitleReaderHorizontal;

    public final FrameLayout readerContainer;

    public final FrameLayout readerPage;

    public final ProgressBar progressBarPage;

    /**
     * The page content is shown in this custom web view. The seek bar and progress bar sit beside
     * it in the same layout.
     */
    public final MyVerticalNewWebView webView;

    public final ConstraintLayout rentLayout;

    public final TextView rentText;

    public final TextView rentCaption;

    public final AppCompatSeekBar seekBar;

    protected SettingsVO mSettings;

    protected ReaderPageVO mPage;

    protected BookReaderVO mBook;

    protected ReaderSettingsVO mReaderSettings;

    protected ReaderViewModel mViewModel;

    /**
     * Twelve views are stored in parameter order. The included bottomMenu arrives as an already
     * built binding, so the concrete binding must create it before calling this constructor.
     */
    protected ReaderFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bottomControls,
            ReaderBottomBarBinding bottomMenu,
            FrameLayout chapterBottomReaderHorizontal,
            FrameLayout chapterTitleReaderHorizontal,
            FrameLayout readerContainer,
            FrameLayout readerPage,
            ProgressBar progressBarPage,
            MyVerticalNewWebView webView,
            ConstraintLayout rentLayout,
            TextView rentText,
            TextView rentCaption,
            AppCompatSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControls = bottomControls;
        this.bottomMenu = bottomMenu;
        this.chapterBottomReaderHorizontal = chapterBottomReaderHorizontal;
        this.chapterTitleReaderHorizontal = chapterTitleReaderHorizontal;
        this.readerContainer = readerContainer;
        this.readerPage = readerPage;
        this.progressBarPage = progressBarPage;
        this.webView = webView;
        this.rentLayout = rentLayout;
        this.rentText = rentText;
        this.rentCaption = rentCaption;
        this.seekBar = seekBar;
    }

    public abstract void setSettings(SettingsVO settings);

    public SettingsVO getSettings() {
        return mSettings;
    }

    /**
     * The setter is named setReaderPage, but it stores into mPage.
     */
    public abstract void setReaderPage(ReaderPageVO page);

    /**
     * This returns mPage, the value that setReaderPage writes.
     */
    public ReaderPageVO getReaderPage() {
        return mPage;
    }

    public abstract void setBookReader(BookReaderVO book);

    public BookReaderVO getBookReader() {
        return mBook;
    }

    public abstract void setReaderSettings(ReaderSettingsVO readerSettings);

    public ReaderSettingsVO getReaderSettings() {
        return mReaderSettings;
    }

    public abstract void setViewModel(ReaderViewModel viewModel);

    public ReaderViewModel getViewModel() {
        return mViewModel;
    }
}
