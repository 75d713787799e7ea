/*
 * Sends taps on a close button to BookRankingsEventListener.close. setPresenter stores the
 * listener, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings
 * takes and clears the bits under the object's lock and attaches mCallback17 to the button only on
 * bit 2. The presenter is read at tap time, so bit 1 alone changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.solranex.ui.bookrankings.BookRankingsEventListener;

public class RankingCloseBinding extends RankingCloseBaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    /**
     * Single callback with source id 1; the click handler ignores the id.
     */
    private final View.OnClickListener mCallback17;
    private long mDirtyFlags = -1L;

    public RankingCloseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RankingCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the close button passed to the superclass; bindings[0] is the root
        // ConstraintLayout kept here. No objects are observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (ImageButton) bindings[1]);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.mCallback17 = new OnClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 163 is accepted, cast to BookRankingsEventListener; any other id
        // returns false.
        if (163 == variableId) {
            this.setPresenter((BookRankingsEventListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPresenter(@Nullable BookRankingsEventListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no presenter set, a tap does nothing.
        BookRankingsEventListener presenter = this.mPresenter;
        if (presenter != null) {
            presenter.close();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Example: after setPresenter alone, dirtyFlags is 1, 1 & 2 is 0, so the listener is not
        // reattached.
        if ((dirtyFlags & 2L) != 0L) {
            this.closeButton.setOnClickListener(this.mCallback17);
        }

    }
}
