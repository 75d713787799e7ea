/*
 * Abstract binding for a layout that holds a TabLayout and a ViewPager2, exposed as final fields
 * set once in the constructor. Both inflate overloads end in inflateInternal with the
 * item_book_details_widgets layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solranex.R;

public abstract class ItemBookDetailsWidgetsBinding extends ViewDataBinding {

    public final TabLayout tabs;

    public final ViewPager2 pager;

    protected ItemBookDetailsWidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }

    public static ItemBookDetailsWidgetsBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Uses the DataBindingComponent registered as default with DataBindingUtil, which is null
        // when none was registered.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookDetailsWidgetsBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent, Object component) {
        return inflateInternal(inflater, R.layout.item_book_details_widgets, parent, attachToParent, component);
    }

}
