/*
 * Exposes the tab strip and the ViewPager2 of the book details tabs layout, and inflates that
 * layout. The binding declares no variables, so nothing beyond these two views is bound.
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

/**
 * Abstract binding of item_book_details_tabs: the annotation, quotes and booktrailer tabs over
 * their pager.
 */
public abstract class BookDetailsTabsBinding extends ViewDataBinding {
    public final TabLayout tabs;

    public final ViewPager2 viewPager;

    protected BookDetailsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabs,
            ViewPager2 viewPager) {
        // Both view fields are final and are assigned once, here, from the views the subclass
        // found.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public static BookDetailsTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component to the deprecated overload, which does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookDetailsTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id must belong to this binding's layout, or the binding returned will not
        // match this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_tabs, root, attachToRoot, component);
    }
}
