/*
 * Binding base for the reader's bottom bar. It exposes the comment, like and share text views and
 * holds four inputs: the book reader, reader settings, general settings and the reader view model.
 * The four abstract setters route these to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.viewmodel.viewObject.SettingsVO;

public abstract class ReaderBottomBarBinding extends ViewDataBinding {
    public final TextView commentView;
    public final TextView likeView;
    public final TextView shareView;
    protected BookReaderVO mBookReader;
    protected ReaderSettingsVO mReaderSettings;
    protected SettingsVO mSettings;
    protected ReaderViewModel mReaderViewModel;

    /**
     * The order is comment, like, share. The concrete subclass takes these from layout indexes 3,
     * 1 and 5.
     */
    protected ReaderBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentView, TextView likeView, TextView shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = commentView;
        this.likeView = likeView;
        this.shareView = shareView;
    }

    public abstract void setBookReader(BookReaderVO bookReader);

    public abstract void setReaderSettings(ReaderSettingsVO readerSettings);

    public abstract void setSettings(SettingsVO settings);

    public abstract void setReaderViewModel(ReaderViewModel readerViewModel);
}
