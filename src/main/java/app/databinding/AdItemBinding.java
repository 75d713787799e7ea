/*
 * Shows an Ad's image in one ImageView and forwards taps on it to an AdClickListener. setAd and
 * setEventListener store their value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the object's lock and does only the work those bits require. Bit
 * 1 marks the ad, bit 2 the listener and bit 4 a full invalidation. Taps reach
 * _internalCallbackOnClick through mCallback4, which reads the current ad and listener at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ad.AdClickListener;
import callback.OnClickListener;
import com.solranex.model.Ad;
import app.font.BindingAdapters;

public class AdItemBinding extends AdBaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public AdItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ImageView, handed to the superclass as mboundView0. A local
        // field count of 0 means no object is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 1);

        // Setting bit 4 here makes the first executeBindings attach the click listener and run
        // loadImage even if no variable is ever set.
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
        if (144 == variableId) {
            this.setAd((Ad) variable);
        } else if (163 == variableId) {
            this.setEventListener((AdClickListener) variable);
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
    public void setEventListener(@Nullable AdClickListener handler) {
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
        // Both fields are read at tap time, so a listener set after binding works without a
        // rebind; the ad may still be null and is passed on unchanged.
        AdClickListener handler = this.mHandler;
        Ad ad = this.mAd;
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
        String imageUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Ad ad = this.mAd;
        imageUrl = null;

        // Mask 5 combines the ad bit 1 and the full bit 4, because a listener change (bit 2) needs
        // no view work. Example: after only setEventListener, dirtyFlags is 2, 2 & 5 is 0, and the
        // image is not reloaded.
        long adDirtyFlags = dirtyFlags & 5L;
        if (adDirtyFlags != 0L) {
            if (ad != null) {
                imageUrl = ad.getImageUrl();
            }

        }

        if (adDirtyFlags != 0L) {
            // With a null ad, imageUrl stays null and loadImage receives null.
            BindingAdapters.loadImage(this.mboundView0, imageUrl);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback4);
        }

    }
}
