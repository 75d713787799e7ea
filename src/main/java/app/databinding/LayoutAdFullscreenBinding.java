/*
 * Base for the fullscreen ad binding: it exposes the image, add-to-library button and frame views,
 * and keeps the Ad and AdCallback in protected fields. The setters are left abstract for a
 * subclass, while the getters return those fields, which stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.AdCallback;
import com.solranex.model.Ad;

/**
 * Ad view base with image, add-to-library button and frame, bound from an Ad plus an AdCallback set
 * separately.
 */
public abstract class LayoutAdFullscreenBinding extends androidx.databinding.ViewDataBinding {
    protected Ad ad;
    protected AdCallback adListener;
    public final ImageView adImage;
    public final Button addToLibraryButton;
    public final FrameLayout photoView;

    /**
     * Each view is final, so it is set once here and cannot be swapped afterwards.
     */
    protected LayoutAdFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adImage, Button addToLibraryButton, FrameLayout photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.addToLibraryButton = addToLibraryButton;
        this.photoView = photoView;
    }

    public abstract void setAd(Ad ad);

    public Ad getAd() {
        return ad;
    }

    public abstract void setAdListener(AdCallback adListener);

    public AdCallback getAdListener() {
        return adListener;
    }

}
