/*
 * Wires two button clicks on the book-details screen to a BookDetailsViewModel and holds a
 * hasPendingReplies LiveData variable. The constructor maps four views, creates OnClickListener
 * callbacks with source ids 1 and 2, and invalidates so the first executeBindings attaches them.
 * Clicks arrive in _internalCallbackOnClick, which reads the model at click time, so a model set
 * after binding is still used. The setters record the model (bit 0x1) or the LiveData (bit 0x2)
 * and request a rebind; neither changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.ui.bookdetails.BookDetailsViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_book_details3: the new-reply button goes to the view model's onSendReply and the
 * floating button scrolls to the top; the list gets its adapter from the fragment.
 */
public class FragmentBookDetails3Binding extends FragmentBookDetailsBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at slot 3; the two buttons fill slots 1 and 2 without an
        // id entry.
        sViewsWithIds.put(com.solranex.R.id.recycler_view, 3);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * mCallback1 goes on the new-reply button and mCallback2 on the floating button, both in
     * executeBindings.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 model, 0x2 hasPendingReplies, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookDetails3Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBookDetails3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed: hasPendingReplies is kept as a plain
        // reference, so changes to its value cause no rebind.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (FloatingActionButton) bindings[1]
                , (MaterialButton) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.floatingActionButton.setTag(null);
        this.newReplyButton.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick to tell the
        // two buttons apart.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
        // Id 349 routes to setModel and 122 to setHasPendingReplies; the casts mean a value of the
        // wrong type fails here with a ClassCastException.
        if (349 == variableId) {
            setModel((BookDetailsViewModel) variable);
        }
        else if (122 == variableId) {
            setHasPendingReplies((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(BookDetailsViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setHasPendingReplies(LiveData<Boolean> hasPendingReplies) {
        this.mHasPendingReplies = hasPendingReplies;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BookDetailsViewModel model = this.mModel;
        LiveData<Boolean> hasPendingReplies = this.mHasPendingReplies;
        // Source 1 calls onSendReply and source 2 calls onScrollToReplies; with no model set, a
        // click does nothing.
        switch (sourceId) {
            case 1: {
                if (model != null) model.onSendReply();
                break;
            }
            case 2: {
                if (model != null) model.onScrollToReplies();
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
        BookDetailsViewModel model = this.mModel;
        LiveData<Boolean> hasPendingReplies = this.mHasPendingReplies;
        // Listeners are attached only on the full rebind (bit 0x4), not when the model changes,
        // because they read mModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.newReplyButton.setOnClickListener(mCallback1);
            this.floatingActionButton.setOnClickListener(mCallback2);
        }
    }
}
