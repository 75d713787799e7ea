/*
 * Binds a tile showing an icon and a title, each supplied through its own setter or through
 * setVariable. setTitle and setIcon store their value, set a dirty bit and request a rebind.
 * executeBindings then refreshes only the view whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solranex.R;


public class ItemTileWithIconAndTitleBindingImpl extends ItemTileWithIconAndTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the id root to slot 3, the ConstraintLayout handed to the base class. Slot 0 is the
        // outer FrameLayout kept in this class.
        sViewsWithIds.put(R.id.root, 3);
    }

    // views
    private final android.widget.FrameLayout root;

    /**
     * The bits are: 0x1 title, 0x2 icon, 0x4 full rebind. Masks 0x5 and 0x6 each join one value's
     * bit with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemTileWithIconAndTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTileWithIconAndTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]

        );
        this.ivIcon.setTag(null);
        this.root = ((android.widget.FrameLayout) bindings[0]);
        this.root.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);
        // Leaves only 0x4 set, so the first bind writes both the icon and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (328 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (128 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        // The icon is kept in the base class field named placeholder, which executeBindings reads
        // back.
        this.placeholder = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable icon = this.placeholder;

        // Changing only the title (0x1) leaves the icon untouched, and changing only the icon
        // (0x2) leaves the title untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.solranex.viewmodel.viewObject.SyncVO.bindSrcCompat(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
}
