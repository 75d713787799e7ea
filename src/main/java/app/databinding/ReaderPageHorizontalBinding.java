/*
 * Declares the contract a generated subclass fills in. The constructor stores the web view and the
 * two frames once. Four bound values (view model, page, settings and book reader) each pair an
 * abstract setter with a getter that returns the protected field. Nothing in this class writes
 * those fields, so each getter returns null until a subclass's setter has stored a value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.view.MyHorizontalWebView;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;

/**
 * Abstract binding of fragment_reader_page_horizontal: one chapter page of the paged reader with
 * its web view and the frames for the chapter title and the page footer.
 */
public abstract class ReaderPageHorizontalBinding extends ViewDataBinding {
    public final MyHorizontalWebView readerFragmentWeb;

    public final FrameLayout chapterTitleReaderHorizontal;

    public final FrameLayout chapterBottomReaderHorizontal;

    protected ReaderViewModel mViewModel;

    protected ReaderPageVO mReaderPage;

    protected ReaderSettingsVO mSettings;

    protected BookReaderVO mBookReader;

    protected ReaderPageHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyHorizontalWebView readerFragmentWeb,
            FrameLayout chapterTitleReaderHorizontal,
            FrameLayout chapterBottomReaderHorizontal) {
        // _localFieldCount tells ViewDataBinding how many observable fields it tracks for this
        // layout. The view fields are final, so this constructor is the only place they can be
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.readerFragmentWeb = readerFragmentWeb;
        this.chapterTitleReaderHorizontal = chapterTitleReaderHorizontal;
        this.chapterBottomReaderHorizontal = chapterBottomReaderHorizontal;
    }

    public abstract void setViewModel(ReaderViewModel viewModel);

    public ReaderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setReaderPage(ReaderPageVO readerPage);

    public ReaderPageVO getReaderPage() {
        return mReaderPage;
    }

    public abstract void setSettings(ReaderSettingsVO settings);

    public ReaderSettingsVO getSettings() {
        return mSettings;
    }

    public abstract void setBookReader(BookReaderVO bookReader);

    public BookReaderVO getBookReader() {
        return mBookReader;
    }
}
