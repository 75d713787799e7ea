/*
 * Lays the buy panel over a reader page and keeps it in step with three view objects: reader
 * settings, book reader and page. Each setter stores its object, observes it as local field 0, 1
 * or 2, sets its own dirty bit and requests a rebind. A change inside any of the three reaches
 * onFieldChange and sets the same bit. executeBindings recomputes the panel's visibility and
 * background and both buttons together, and the two click callbacks forward taps to the book
 * reader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;

import callback.OnClickListener;

/**
 * Binds fragment_reader_buy: shown over a page whose chapter is not open (ReaderPageVO.isShowBuy),
 * it takes the reader's background colour; the buy button goes to BookReaderVO.onBuyClick and the
 * temporary-access button to onBuyTemporaryAccessClick, and both hide once the book is bought.
 */
public class FragmentReaderBuyBinding extends ReaderFragmentBuyBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 readerSettings, 0x2 bookReader, 0x4 full rebind, 0x8 page.
     */
    private long mDirtyFlags = -1L;

    public FragmentReaderBuyBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the buy button, 2 the temporary-access button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentReaderBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Button) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buyButton.setTag(null);
        this.temporaryAccessButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the buy and temporary-access branches of
        // _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ors; a dropped bit is still covered because the 0xf mask in
            // executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only settings and book reader have a variable id here; the page is set only by calling
        // setPage directly.
        if (287 == variableId) {
            setReaderSettings((ReaderSettingsVO) variable);
        }
        else if (36 == variableId) {
            setBookReader((BookReaderVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReaderSettings(ReaderSettingsVO readerSettings) {
        updateRegistration(0, readerSettings);
        this.mReaderSettings = readerSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public void setBookReader(BookReaderVO bookReader) {
        updateRegistration(1, bookReader);
        this.mBookReader = bookReader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setPage(ReaderPageVO page) {
        updateRegistration(2, page);
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Unlike the other two setters, this one sends no property-change notification.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReaderSettingsVO readerSettings = this.mReaderSettings;
        BookReaderVO bookReader = this.mBookReader;
        // Both buttons do nothing while no book reader is set.
        switch (sourceId) {
            case 1: {
                if (bookReader != null) bookReader.onBuyClick(callbackArg_0);
                break;
            }
            case 2: {
                if (bookReader != null) bookReader.onBuyTemporaryAccessClick(callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReaderSettingsVO readerSettings = this.mReaderSettings;
        BookReaderVO bookReader = this.mBookReader;
        ReaderPageVO page = this.mPage;
        // Any of the four bits rebinds all four properties. A page change alone gives 0x8: 0x8 &
        // 0xf is nonzero, so visibility, background and buttons are recomputed, while 0x8 & 0x4 is
        // zero, so the listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null page hides the whole panel.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.mboundView0, page != null && page.isShowBuy());
            // With no settings the background is not touched and keeps its last value.
            if (readerSettings != null) com.solranex.reader.viewObject.BookReaderVO.setViewBackground(this.mboundView0, readerSettings.getColorBackgroundNum());
            // A null book reader counts as not purchased, so both buttons stay visible until a
            // book reader reports the purchase.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.buyButton, bookReader == null || !bookReader.isBookPurchased());
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.temporaryAccessButton, bookReader == null || !bookReader.isBookPurchased());
        }
        // The listeners are fixed objects that read mBookReader on each tap, so attaching them on
        // a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buyButton.setOnClickListener(mCallback1);
            this.temporaryAccessButton.setOnClickListener(mCallback2);
        }
    }
}
