/*
 * Wires the two clickable views of a fullscreen ad layout to an AdCallback. setAd and
 * setAdListener only store their values and mark flags 0x2 and 0x1. Views are touched only on a
 * full invalidation (0x4), when the image and the add-to-library button get their fixed click
 * listeners. Each click reads the current listener and ad, so later setter calls take effect
 * without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ad.AdCallback;
import callback.ClickListenerImpl;

/**
 * Binds an Ad and an AdCallback. Image clicks arrive in onClick as source id 1 and add-to-library clicks as
 * source id 2.
 */
public class LayoutAdFullscreenBindingImpl extends LayoutAdFullscreenBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback0;
    private final android.view.View.OnClickListener mCallback1;

    public LayoutAdFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound views: index 0 is the root FrameLayout (photoView), 1 is the ad image and 2
        // is the add-to-library button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LayoutAdFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.adImage.setTag(null);
        this.addToLibraryButton.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListenerImpl(this, 1);
        mCallback1 = new ClickListenerImpl(this, 2);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 163 routes to setAdListener and id 5 to setAd; any other id returns false.
        if (163 == variableId) {
            setAdListener((AdCallback) variable);
        }
        else if (5 == variableId) {
            setAd((com.solranex.model.Ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAd(com.solranex.model.Ad Ad) {
        this.ad = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdListener(AdCallback AdListener) {
        this.adListener = AdListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Only 0x4 is checked, because a new ad or listener (0x1, 0x2) needs no view update;
        // onClick reads them when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.adImage.setOnClickListener(mCallback0);
            this.addToLibraryButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {



                AdCallback adListener = this.adListener;
                com.solranex.model.Ad ad = this.ad;
                boolean adListener_2 = false;


                // A null listener makes the click do nothing. The ad is passed without a null
                // check, so onAdClick gets null if no ad was set.
                adListener_2 = (adListener) != (null);
                if (adListener_2) {



                    adListener.onAdClick(ad);
                    return;
                }
                // Without this break, a click on the image with no listener would fall through
                // into the add-to-library branch.
                break;
            }
            case 2: {



                AdCallback adListener1 = this.adListener;
                com.solranex.model.Ad ad1 = this.ad;
                boolean adListener1_2 = false;


                adListener1_2 = (adListener1) != (null);
                // Case 2 is the last case, so with no listener control simply leaves the switch.
                if (adListener1_2) {



                    adListener1.onAddToLibraryClick(ad1);
                    return;
                }
            }
        }
    }
}
