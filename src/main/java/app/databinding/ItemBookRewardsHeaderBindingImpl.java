/*
 * Binds a header row with a title and a close button. setHeaderText supplies the title, and the
 * BookRewardsAfterLikeViewModel handler receives the close click, read when the click arrives.
 * Setters mark bits and request a rebind. executeBindings sets the title when the text bit or the
 * full-rebind bit is set, and attaches the close listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel;
import callback.ClickListenerImpl;

public class ItemBookRewardsHeaderBindingImpl extends ItemBookRewardsHeaderBinding implements ClickListenerImpl.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private final View.OnClickListener mCallbackClickListener;

    public ItemBookRewardsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the close button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookRewardsHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0
                , (ImageButton) bindings[2]
                , (TextView) bindings[1]
                );
        this.closeButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // listeners
        mCallbackClickListener = new ClickListenerImpl(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both masks in executeBindings.
            mDirtyFlags = 0x4L;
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
        // 349 routes to setHandler and 323 to setHeaderText. Other IDs return false.
        if (349 == variableId) {
            setHandler((BookRewardsAfterLikeViewModel) variable);
        } else if (323 == variableId) {
            setHeaderText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View _internalCallbackView) {
            BookRewardsAfterLikeViewModel handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            // A null handler drops the click.
            handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCloseClicked();
        }
    }

    @Override
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setHandler(BookRewardsAfterLikeViewModel handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x1 is in neither executeBindings mask, because the handler is read only when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerText = this.headerText;

        if ((dirtyFlags & 0x4L) != 0) {

                // The listener object never changes, so it is attached only on a full rebind.
                this.closeButton.setOnClickListener(mCallbackClickListener);
        }
        // 0x6 is the header-text bit (0x2) or the full-rebind bit (0x4). A null text clears the
        // title.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bits: 0x1 handler, 0x2 headerText, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
