/*
 * Shows a retry status block for a Retryable item. A progress bar shows while the item has not
 * failed, an error label and retry button show once it has, and the whole layout is gone in
 * offline mode. The item is observed in slot 0, so whole-item changes and changes to offlineMode
 * and retryableFailed set separate dirty bits. executeBindings uses those bits to recompute only
 * the affected views. The retry button's click goes back to the item through one reused
 * RetryClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import retry.Retryable;

@SuppressWarnings("unchecked")
public class RetryStatusBinding extends ItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // No views are mapped by id alone.
        viewIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final Button retryButton;
    // listeners
    @Nullable
    private RetryClickListener retryClickListener;

    public RetryStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: root 0, progress bar 1, content layout 2, label 3 and retry button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private RetryStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the item; the label goes to the parent from slot 3.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.retryButton = (Button) bindings[4];
        this.retryButton.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        // Bit 0x8 is in every mask below, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 351 is the item variable's id; any other id is refused with false.
        if (351 == variableId) {
            setItem((Retryable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Retryable Item) {
        // Observation moves to the new item, so its property changes arrive at onFieldChange as
        // slot 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((Retryable) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Retryable item = this.item;
        java.lang.String itemErrorMessage = null;
        RetryClickListener itemRetryClick = null;
        int rootVisibility = 0;
        int progressVisibility = 0;
        int contentVisibility = 0;

        // 0xf means any bit is set; 0xd leaves out offlineMode, 0xb leaves out retryableFailed,
        // and 0x9 means only item or invalidate-all.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                boolean itemRetryableFailed = false;
                if (item != null) {
                    // read item.retryableFailed
                    itemRetryableFailed = item.isRetryableFailed();
                }
                // Example: when failed, the progress bar is GONE and the content is VISIBLE; when
                // not failed it is the reverse. A null item counts as not failed. Bits 0x40 to
                // 0x200 only record the branch taken and are not tested later.
                dirtyFlags |= itemRetryableFailed ? 0x80L : 0x40L;
                progressVisibility = itemRetryableFailed ? View.GONE : View.VISIBLE;
                boolean itemNotFailed = !itemRetryableFailed;
                dirtyFlags |= itemNotFailed ? 0x200L : 0x100L;
                contentVisibility = itemNotFailed ? View.GONE : View.VISIBLE;
            }
            // The error message and click target refresh only on item or invalidate-all changes;
            // with a null item both stay null.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.errorMessage
                itemErrorMessage = item.getErrorMessage();
                // One listener object is kept and pointed at the current item on each pass.
                if (retryClickListener == null) {
                    retryClickListener = new RetryClickListener();
                }
                itemRetryClick = retryClickListener.setItem(item);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                boolean itemOfflineMode = false;
                if (item != null) {
                    // read item.offlineMode
                    itemOfflineMode = item.isOfflineMode();
                }
                // Offline hides the whole layout with GONE; a null item counts as online, so it
                // stays VISIBLE.
                dirtyFlags |= itemOfflineMode ? 0x20L : 0x10L;
                rootVisibility = itemOfflineMode ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.rootLayout, rootVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.progressBar, progressVisibility);
            app.font.BindingAdapters.setViewVisibility(this.contentLayout, contentVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null itemRetryClick removes any listener from the button.
            this.retryButton.setOnClickListener(itemRetryClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemErrorMessage);
        }
    }
    // Listener Stub Implementations
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private Retryable item;

        public RetryClickListener setItem(Retryable item) {
            this.item = item;
            // For a null item this returns null, so the button gets no listener.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The button gets this listener only after setItem returned it, so item is non-null
            // here; the clicked view is passed on.
            item.retryableRetry(arg0);
        }
    }
    private boolean onStateChanged(Retryable State, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 217 is the offlineMode property, which sets bit 0x2.
            case 217: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 263 is the retryableFailed property, which sets bit 0x4; any other field id returns
            // false and causes no rebind.
            case 263: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.offlineMode
        flag 2 (0x4L): item.retryableFailed
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.offlineMode is false
        flag 5 (0x20L): item.offlineMode is true
        flag 6 (0x40L): item.retryableFailed is false
        flag 7 (0x80L): item.retryableFailed is true
        flag 8 (0x100L): !item.retryableFailed is false
        flag 9 (0x200L): !item.retryableFailed is true
    flag mapping end*/
}
