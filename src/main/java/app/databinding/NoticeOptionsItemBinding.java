/*
 * Exposes the icon, label and options text views of one notice-type row, and keeps the
 * NoticeTypeOptionsVO for a concrete binding to show in them. getOption returns the stored value,
 * which is null before setOption.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.NoticeTypeOptionsVO;

/**
 * Abstract binding of item_notice_options_list: one notice type with its icon, label and the chosen
 * delivery options.
 */
public abstract class NoticeOptionsItemBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView labelText;

    public final TextView optionsText;

    protected NoticeTypeOptionsVO mOption;

    /**
     * The three views come from the inflated item and are kept as given, one field per parameter
     * in the same order.
     */
    protected NoticeOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            TextView labelText,
            TextView optionsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.optionsText = optionsText;
    }

    public abstract void setOption(NoticeTypeOptionsVO option);

    public NoticeTypeOptionsVO getOption() {
        return mOption;
    }
}
