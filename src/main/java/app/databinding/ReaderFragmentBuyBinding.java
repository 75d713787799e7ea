/*
 * Exposes the buy and temporary-access buttons of the purchase page and keeps the reader settings,
 * book and page view objects for a concrete binding to apply. The static inflate methods build it
 * from R.layout.fragment_reader_buy. Reader settings and book have getters that return the stored
 * fields, which are null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;

/**
 * Abstract binding of fragment_reader_buy: the page the reader meets where the free part of the
 * book ends (the page of a chapter without access), with the buttons that buy the book or temporary
 * access to it.
 */
public abstract class ReaderFragmentBuyBinding extends ViewDataBinding {
    public final Button buyButton;

    public final Button temporaryAccessButton;

    protected ReaderSettingsVO mReaderSettings;

    protected BookReaderVO mBookReader;

    protected ReaderPageVO mPage;

    /**
     * Both buttons come from the inflated layout and are stored as given, and the field count goes
     * to ViewDataBinding.
     */
    protected ReaderFragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buyButton,
            Button temporaryAccessButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.temporaryAccessButton = temporaryAccessButton;
    }

    public abstract void setReaderSettings(ReaderSettingsVO readerSettings);

    public ReaderSettingsVO getReaderSettings() {
        return mReaderSettings;
    }

    public abstract void setBookReader(BookReaderVO bookReader);

    public BookReaderVO getBookReader() {
        return mBookReader;
    }

    /**
     * setPage is abstract, so the concrete binding decides how the page is stored and applied.
     */
    public abstract void setPage(ReaderPageVO page);

    public static ReaderFragmentBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component, the same one used by bindings inflated
        // without an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderFragmentBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the view from R.layout.fragment_reader_buy and returns its
        // binding as this type. root is a parent only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reader_buy, root, attachToRoot, component);
    }
}
