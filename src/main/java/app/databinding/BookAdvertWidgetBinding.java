/*
 * Declares the data-binding base for an advert widget layout. It holds the widget's one text view
 * as a public final field and a protected slot for a BookAdvertWidgetVO, and leaves all binding
 * logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.BookAdvertWidgetVO;

public abstract class BookAdvertWidgetBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    // variables
    protected BookAdvertWidgetVO advertVo;

    protected BookAdvertWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
