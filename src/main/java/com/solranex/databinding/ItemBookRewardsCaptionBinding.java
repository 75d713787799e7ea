/*
 * Base of a data-binding class that shows one caption TextView bound to a String variable; a
 * concrete subclass implements setCaption and writes the view. The two static inflate methods
 * create it from its item layout.
 */
package com.solranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

/**
 * Abstract binding of item_book_rewards_caption: the caption over the rewards a reader can give.
 */
public abstract class ItemBookRewardsCaptionBinding extends ViewDataBinding {
    public final TextView captionText;

    /**
     * Backs getCaption and stays null until the subclass's setCaption stores a string.
     */
    protected String mCaption;

    protected ItemBookRewardsCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
    }

    public abstract void setCaption(String caption);

    public String getCaption() {
        return mCaption;
    }

    public static ItemBookRewardsCaptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookRewardsCaptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_book_rewards_caption and returns its binding; the view is
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_rewards_caption, root, attachToRoot, component);
    }
}
