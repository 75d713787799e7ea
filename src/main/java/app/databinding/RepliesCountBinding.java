/*
 * Exposes the count text and the button of a replies counter row, plus two bound values: a
 * nullable Integer count and a LiveData<Boolean> mode flag. The inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and the short one passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.R;

/**
 * Abstract binding of item_book_details_replies_count: the number of replies with the button that
 * opens them.
 */
public abstract class RepliesCountBinding extends ViewDataBinding {
    public final TextView repliesCountText;

    public final Button repliesCounterButton;

    protected Integer mCount;

    /**
     * getSingleThreadMode hands back the LiveData object itself, not its current value. It returns
     * null until a subclass's setter stores one.
     */
    protected LiveData<Boolean> mSingleThreadMode;

    protected RepliesCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView repliesCountText,
            Button repliesCounterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repliesCountText = repliesCountText;
        this.repliesCounterButton = repliesCounterButton;
    }

    public abstract void setCount(Integer count);

    public Integer getCount() {
        return mCount;
    }

    public abstract void setSingleThreadMode(LiveData<Boolean> singleThreadMode);

    public LiveData<Boolean> getSingleThreadMode() {
        return mSingleThreadMode;
    }

    public static RepliesCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. With attachToRoot true, the inflated view is also
     * added to root.
     */
    @Deprecated
    public static RepliesCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_replies_count, root, attachToRoot, component);
    }
}
