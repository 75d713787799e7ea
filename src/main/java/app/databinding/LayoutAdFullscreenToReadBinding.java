/*
 * Base for the read-now fullscreen ad binding: it exposes an image, a read-now button and a frame
 * as final views, and keeps the Ad and its AdCallback presenter in protected fields. The setters
 * are abstract, and the getters return the fields, which stay null until a subclass sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solranex.model.Ad;

import ad.AdCallback;

public abstract class LayoutAdFullscreenToReadBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final Button readNowButton;
    public final FrameLayout frameLayout;
    protected Ad ad;
    protected AdCallback adPresenter;

    protected LayoutAdFullscreenToReadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adIv, Button readNowButton, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = adIv;
        this.readNowButton = readNowButton;
        this.frameLayout = frameLayout;
    }

    public abstract void setAd(Ad ad);

    public Ad getAd() {
        return ad;
    }

    public abstract void setAdPresenter(AdCallback adPresenter);

    public AdCallback getAdPresenter() {
        return adPresenter;
    }
}
