/*
 * Abstract binding for a drawer genre row that exposes its row layout and two text views as public
 * final fields. It holds a dto Genre and a DrawerVO in protected fields, and subclasses set them
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solranex.model.dto.Genre;
import com.solranex.viewmodel.viewObject.DrawerVO;

public abstract class ItemGenreListDrawerBinding extends androidx.databinding.ViewDataBinding {
    protected Genre genre;
    protected DrawerVO drawerVO;
    public final RelativeLayout itemLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ItemGenreListDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setDrawerVO(DrawerVO drawerVO);

    public abstract void setGenre(Genre genre);

}
