/*
 * Binds a header row that has a title text and a count text to a LiveData<Integer> count. inflate
 * loads item_book_rewarders_header through the data binding library. setCount is left abstract,
 * and getCount returns the stored LiveData, which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.R;

public abstract class RewardersHeaderBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView countText;

    /**
     * Changes to this LiveData are observed only once the binding has a LifecycleOwner; without an
     * owner, the count is read once when bound.
     */
    protected LiveData<Integer> count;

    protected RewardersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setCount(LiveData<Integer> count);

    public LiveData<Integer> getCount() {
        return count;
    }

    public static RewardersHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardersHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_rewarders_header, root, attachToRoot, component);
    }
}
