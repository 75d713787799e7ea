/*
 * Holds three views (an icon, a number text and a flag view) and four bound values (title,
 * subtitle, number and enabledFlag), each with an abstract setter and a getter. The bound fields
 * have no m prefix, so for example getTitle returns the field title directly. inflate builds
 * item_widget_book_view through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

/**
 * Abstract binding of item_widget_book_view: one book of a widget with its cover, title, number and
 * the flag shown when it is disabled.
 */
public abstract class WidgetBookItemBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView numberView;

    public final View flagView;

    /**
     * title and subtitle have no matching view field in this class, so callers change them only
     * through the setters.
     */
    protected String title;

    protected String subtitle;

    protected Integer number;

    /**
     * number and enabledFlag are boxed types, so they can be null, and they are null until a
     * setter runs; a primitive would read 0 or false instead.
     */
    protected Boolean enabledFlag;

    protected WidgetBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            TextView numberView,
            View flagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.numberView = numberView;
        this.flagView = flagView;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setNumber(Integer number);

    public Integer getNumber() {
        return number;
    }

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public Boolean getEnabledFlag() {
        return enabledFlag;
    }

    public static WidgetBookItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetBookItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_book_view, root, attachToRoot, component);
    }
}
