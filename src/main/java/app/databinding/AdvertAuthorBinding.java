package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.BookAdvertWidgetVO;

/**
 * Abstract binding of fragment_my_advert_author: the author's advert shown between the reader's
 * pages, with its title and a button that opens it.
 */
public abstract class AdvertAuthorBinding extends ViewDataBinding {
    public final TextView titleText;

    public final Button openButton;

    protected BookAdvertWidgetVO mAdvertWidget;

    protected AdvertAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            Button openButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.openButton = openButton;
    }

    public abstract void setAdvertWidget(BookAdvertWidgetVO advertWidget);

    public BookAdvertWidgetVO getAdvertWidget() {
        return mAdvertWidget;
    }
}
