/*
 * Abstract binding for a vertical library book item. It exposes the title, author, cover, rating
 * and container views and holds one BookItemVO that a subclass applies to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.BookItemVO;

public abstract class ItemBookVerticalLibraryBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public final TextView tvAuthor;

    public final ImageView ivCover;

    public final TextView tvRating;

    public final RelativeLayout rlContainer;

    /**
     * Read by the subclass when it binds; this class declares no getter for it.
     */
    protected BookItemVO bookItem;

    protected ItemBookVerticalLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvAuthor, ImageView ivCover, TextView tvRating,
            RelativeLayout rlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.ivCover = ivCover;
        this.tvRating = tvRating;
        this.rlContainer = rlContainer;
    }

    /**
     * Implemented by the subclass, which stores the item and updates the views.
     */
    public abstract void setBookItem(BookItemVO bookItem);
}
