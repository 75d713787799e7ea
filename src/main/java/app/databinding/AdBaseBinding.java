/*
 * Describes the binding of the inline ad item: one root image view and two variables, the ad and
 * its click listener. A subclass supplies the setters, and the getters here read the protected
 * fields, which stay null until a value is stored. The static inflate methods build the concrete
 * binding from the item_ad_inline layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.Ad;

import ad.AdClickListener;

/**
 * Abstract binding of item_ad_inline: the ad image, which is the root view, and the ad with the
 * listener that receives its click.
 */
public abstract class AdBaseBinding extends ViewDataBinding {
    public final ImageView mboundView0;

    protected Ad mAd;

    protected AdClickListener mHandler;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected AdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mboundView0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
    }

    public abstract void setAd(Ad ad);

    public Ad getAd() {
        return mAd;
    }

    public abstract void setEventListener(AdClickListener handler);

    public AdClickListener getEventListener() {
        return mHandler;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not pass one.
     */
    public static AdBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_inline, root, attachToRoot, component);
    }
}
