/*
 * Abstract data-binding base for an advert list item. It keeps final references to the action
 * frame, action and close icons, title and subtitle texts and the root frame, and holds the advert
 * value object in mAdvert. The concrete subclass implements setAdvert to fill these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.BookItemAdvertVO;

public abstract class BookAdvertItemBinding extends ViewDataBinding {
    public final FrameLayout actionLayout;
    public final ImageView actionView;
    public final ImageView closeView;
    public final TextView msgSubtitle;
    public final TextView msgTitle;
    public final FrameLayout rootView;
    protected BookItemAdvertVO mAdvert;

    /**
     * The views arrive already found in the inflated layout. The base constructor records the root
     * and the field count first, then each reference is kept as is.
     */
    protected BookAdvertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout actionLayout, ImageView actionView, ImageView closeView, TextView msgSubtitle,
        TextView msgTitle, FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.actionView = actionView;
        this.closeView = closeView;
        this.msgSubtitle = msgSubtitle;
        this.msgTitle = msgTitle;
        this.rootView = rootView;
    }

    public abstract void setAdvert(BookItemAdvertVO advert);
}
