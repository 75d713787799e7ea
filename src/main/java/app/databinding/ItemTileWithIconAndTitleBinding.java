/*
 * Abstract binding for the item_tile_with_icon_and_title layout. It exposes an icon, the root
 * ConstraintLayout and a title view, and holds a title string and a placeholder Drawable for a
 * subclass to apply. inflate creates the layout together with its binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class ItemTileWithIconAndTitleBinding extends ViewDataBinding {
    public final ImageView ivIcon;

    public final ConstraintLayout clRoot;

    public final TextView tvTitle;

    /**
     * No setter or getter is declared here, so only subclasses and this package can read or assign
     * it.
     */
    protected String title;

    /**
     * Has the same access as title: visible only to subclasses and this package.
     */
    protected Drawable placeholder;

    protected ItemTileWithIconAndTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ConstraintLayout clRoot, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
    }

    public static ItemTileWithIconAndTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTileWithIconAndTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Returns the binding created for the layout, cast to this type.
        return (ItemTileWithIconAndTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tile_with_icon_and_title, root, attachToRoot, bindingComponent);
    }
}
