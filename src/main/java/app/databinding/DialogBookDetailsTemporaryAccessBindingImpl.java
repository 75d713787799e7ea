/*
 * Connects a String message and a PromoCodeDialogListener to a FrameLayout root that holds a
 * TextView and a Button. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, writes the text to messageView,
 * and attaches the click callback only on a full rebind. A button click arrives in
 * _internalCallbackOnClick with source id 1 and reads the listener at that moment, so a new
 * listener takes effect without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import promocode.PromoCodeDialogListener;

/**
 * Binds dialog_book_details_temporary_access: the message shows the text as given and the action
 * button goes to the listener's onActionClicked.
 */
public class DialogBookDetailsTemporaryAccessBindingImpl extends DialogBookDetailsTemporaryAccessBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 text, 0x2 bookAccess, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogBookDetailsTemporaryAccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root frame, 1 the message view and 2 the button. With
        // no id map, all three are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogBookDetailsTemporaryAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Created once here; source id 1 is the only case _internalCallbackOnClick handles.
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings both writes the text
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than these two returns false, which tells the caller the variable does not
        // belong to this layout.
        if (328 == variableId) {
            setText((String) variable);
        }
        else if (163 == variableId) {
            setBookAccess((PromoCodeDialogListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
        // The 0x7 mask in executeBindings catches this bit (0x1 & 0x7 = 0x1), so messageView is
        // rewritten with the new text.
        super.requestRebind();
    }

    @Override
    public void setBookAccess(PromoCodeDialogListener bookAccess) {
        this.mBookAccess = bookAccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        // Bit 0x2 is also inside the 0x7 mask, so replacing the listener rewrites the text as
        // well. The click listener stays in place because it reads mBookAccess at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        String text = this.mText;
        PromoCodeDialogListener bookAccess = this.mBookAccess;
        switch (sourceId) {
            case 1: {
                // A click is ignored while no listener is set.
                if (bookAccess != null) bookAccess.onActionClicked();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the same lock means a setter that runs afterwards sets
            // fresh bits and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        String text = this.mText;
        PromoCodeDialogListener bookAccess = this.mBookAccess;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }
}
