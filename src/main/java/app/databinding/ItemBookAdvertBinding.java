/*
 * Wires the two click targets of the advert row to a BookItemAdvertVO. setAdvert stores the advert
 * and schedules a rebind, but executeBindings attaches the two listeners only on the full-rebind
 * pass. Each listener calls _internalCallbackOnClick with its source id, and that method reads the
 * current advert at click time. Changing the advert therefore needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.BookItemAdvertVO;

import callback.OnClickListener;

/**
 * Binds item_book_advert to a BookItemAdvertVO: a tap on the card (id advert_card) opens the book
 * and a tap on the library icon (id iv_to_library) adds it to the library or removes it, both
 * through the advert's click.
 */
public class ItemBookAdvertBinding extends BookAdvertItemBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.action_layout, 2);
        sViewsWithIds.put(com.solranex.R.id.close_view, 3);
        sViewsWithIds.put(com.solranex.R.id.msg_subtitle, 4);
        // These ids fill slots 2 to 5; slots 0 and 1 are the root and a tagged image view.
        sViewsWithIds.put(com.solranex.R.id.msg_title, 5);
    }

    /**
     * Source id 1 goes on the root view and id 2 on the action view; neither is replaced when the
     * advert changes.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 advert, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookAdvertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBookAdvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2 is passed first and the root,
        // slot 0, last.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[0]);
        this.rootView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind has listeners to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 5 is the advert; any other id returns false.
        if (5 == variableId) {
            setAdvert((BookItemAdvertVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvert(BookItemAdvertVO advert) {
        this.mAdvert = advert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BookItemAdvertVO advert = this.mAdvert;
        // Both sources call advert.click with the view that was clicked, which is the only thing
        // that differs between them; a null advert or an unknown id does nothing.
        switch (sourceId) {
            case 1: {
                if (advert != null) advert.click(callbackArg_0);
                break;
            }
            case 2: {
                if (advert != null) advert.click(callbackArg_0);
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
        BookItemAdvertVO advert = this.mAdvert;
        // Only the full-rebind bit attaches the listeners; a pass caused by setAdvert (bit 0x1)
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootView.setOnClickListener(mCallback1);
            this.actionView.setOnClickListener(mCallback2);
        }
    }
}
