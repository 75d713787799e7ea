/*
 * Abstract binding for a horizontal book list item. The constructor receives each mapped view and
 * stores it in a public final field, so callers reach the title, cover, badge, status, author and
 * genre views directly, without lookups. The bound LibraryBookItemVO is held in bookItem, and each
 * concrete subclass implements setBookItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solranex.viewmodel.viewObject.LibraryBookItemVO;

public abstract class ItemBookHorizontalBinding extends androidx.databinding.ViewDataBinding {
    protected LibraryBookItemVO bookItem;
    public final TextView titleView;
    public final FrameLayout coverFrame;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final ImageView statusImage;
    public final ConstraintLayout itemLayout;
    public final View divider;
    public final RelativeLayout contentLayout;
    public final TextView authorView;
    public final TextView genreView;
    public final CardView cardView;

    /**
     * The views are assigned one to one, in the order the subclass passes them; none is checked
     * for null here.
     */
    protected ItemBookHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, FrameLayout coverFrame, ImageView coverImage, ImageView badgeImage, ImageView statusImage, ConstraintLayout itemLayout, View divider, RelativeLayout contentLayout, TextView authorView, TextView genreView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.statusImage = statusImage;
        this.itemLayout = itemLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.authorView = authorView;
        this.genreView = genreView;
        this.cardView = cardView;
    }

    public abstract void setBookItem(LibraryBookItemVO bookItem);

}
