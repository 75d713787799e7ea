/*
 * Binds an empty-library view whose action button forwards a tap to the onSearchOpened method of a
 * LibraryActions handler. No view shows data-driven values: executeBindings only attaches the
 * click listener on a full rebind. The handler is read when the click arrives, so setting it
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.library.LibraryActions;
import callback.ClickListenerImpl;

public class LibraryEmptyBinding extends LibraryEmptyButtonBinding implements ClickListenerImpl.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The no-content text has no binding expression, so it is found by ID at slot 2 and passed
        // to the superclass.
        sViewsWithIds.put(R.id.tvNoContent, 2);
    }
    // views
    private final LinearLayout mRoot;
    private final Button actionButton;
    // listeners
    private final View.OnClickListener mClickListener;

    public LibraryEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the layout at 0, the button at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LibraryEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0
                , (TextView) bindings[2]
                );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(view);
        // listeners
        mClickListener = new ClickListenerImpl(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 163 is handled, and it sets the handler. Other IDs return false.
        if (163 == variableId) {
            setEmptyHandler((LibraryActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View _internalCallbackView) {
            LibraryActions emptyHandler = mEmptyHandler;
            boolean emptyHandlerJavaLangObjectNull = false;

            // A null handler drops the tap.
            emptyHandlerJavaLangObjectNull = (emptyHandler) != (null);
        if (emptyHandlerJavaLangObjectNull) {
            emptyHandler.onSearchOpened();
        }
    }

    @Override
    public void setEmptyHandler(LibraryActions emptyHandler) {
        this.mEmptyHandler = emptyHandler;
        synchronized(this) {
            // 0x1 makes hasPendingBindings true, but no view depends on it, so the next pass just
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                // The listener instance is fixed, so it is set only on a full rebind.
                this.actionButton.setOnClickListener(mClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bits: 0x1 emptyHandler, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
