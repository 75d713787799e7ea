/*
 * Binds a single LinearLayout whose click is forwarded to the current DrawerVO's
 * onBackToMenuClick. The constructor creates one click listener tagged with source id 1 and
 * requests a full bind. executeBindings attaches that listener only when the full-rebind bit is
 * set. setDrawer just swaps the stored DrawerVO and marks bit 0x1, because the listener reads
 * mDrawer at click time and does not capture it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DrawerVO;

import callback.OnClickListener;

/**
 * Binds nav_drawer_back, the "back" row at the top of a drawer sub-list: a tap returns to the main
 * drawer menu through DrawerVO.onBackToMenuClick.
 */
public class NavDrawerBackBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private DrawerVO mDrawer;
    /**
     * One listener serves the life of the binding, and it calls back into _internalCallbackOnClick
     * with its source id.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 drawer, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public NavDrawerBackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NavDrawerBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll requests the first bind, and that bind
        // attaches it to the root.
        mCallback1 = new OnClickListener(this, 1);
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (90 == variableId) {
            setDrawer((DrawerVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrawer(DrawerVO drawer) {
        this.mDrawer = drawer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mDrawer is read when the click happens, so a drawer set after binding is the one used.
        // Before setDrawer, or when the drawer is null, a tap does nothing.
        DrawerVO drawer = this.mDrawer;
        switch (sourceId) {
            case 1: {
                if (drawer != null) drawer.onBackToMenuClick();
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
        DrawerVO drawer = this.mDrawer;
        // Only a full rebind attaches the listener. A drawer change alone (bit 0x1) needs no view
        // update, because the listener looks up mDrawer itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
}
