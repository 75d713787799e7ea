/*
 * Shows an Ad's image in the root ImageView and sends taps on it to a LibraryActions listener as
 * onAdClicked(ad). setAd and setListener store their value, set dirty bit 1 or 2 and request a
 * rebind; invalidateAll sets bit 4. executeBindings takes and clears the bits under the object's
 * lock. It attaches the tap listener on bit 4 and reloads the image when bit 1 or bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.solranex.model.Ad;
import com.solranex.ui.library.LibraryActions;
import app.font.BindingAdapters;

public class ItemLibraryAdBindingImpl extends ItemLibraryAdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ImageView, kept in this class because the superclass constructor takes no views.
     */
    private final ImageView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public ItemLibraryAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLibraryAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed, so onFieldChange always returns
        // false and only the setters and invalidateAll mark work.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Both ids are dispatched by number; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (144 == variableId) {
            this.setAd((Ad) variable);
        } else if (163 == variableId) {
            this.setListener((LibraryActions) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAd(@Nullable Ad ad) {
        this.mAd = ad;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable LibraryActions handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at tap time, so a listener set later needs no rebind; a null ad is
        // still passed to onAdClicked.
        Ad ad = this.mAd;
        LibraryActions handler = this.mHandler;
        boolean handlerNotNull = false;
        if (handler != null) {
            handlerNotNull = true;
        }

        if (handlerNotNull) {
            handler.onAdClicked(ad);
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String library;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Ad ad = this.mAd;
        library = null;

        // Mask 5 is the ad bit 1 plus the full bit 4. A listener-only change (dirtyFlags 2) gives
        // 0 and skips loadImage. With a null ad, library stays null and loadImage receives null.
        long adDirtyFlags = dirtyFlags & 5L;
        if (adDirtyFlags != 0L) {
            if (ad != null) {
                library = ad.getImageUrl();
            }

        }

        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback4);
        }

        if (adDirtyFlags != 0L) {
            BindingAdapters.loadImage(this.mboundView0, library);
        }

    }
}
