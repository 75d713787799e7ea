/*
 * Gives typed access to a menu layout with three icon-and-label rows and holds an
 * AboutMenuViewModel for it. Callers get an instance through inflate, which inflates
 * fragment_home_menu_about through the data binding library. The constructor fills the six view
 * fields once, and setViewModel is left abstract for a concrete subclass.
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
import com.solranex.ui.home.menu.about.AboutMenuViewModel;

public abstract class AboutMenuBinding extends ViewDataBinding {
    public final ImageView iconFirst;

    public final TextView labelFirst;

    public final ImageView iconSecond;

    public final TextView labelSecond;

    public final ImageView iconThird;

    public final TextView labelThird;

    /**
     * getViewModel returns this field as it stands, so it is null until something assigns it.
     */
    protected AboutMenuViewModel mViewModel;

    protected AboutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconFirst, TextView labelFirst, ImageView iconSecond, TextView labelSecond,
            ImageView iconThird, TextView labelThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.labelFirst = labelFirst;
        this.iconSecond = iconSecond;
        this.labelSecond = labelSecond;
        this.iconThird = iconThird;
        this.labelThird = labelThird;
    }

    public abstract void setViewModel(AboutMenuViewModel viewModel);

    public AboutMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component, so any component installed with
     * setDefaultComponent also applies to this overload.
     */
    public static AboutMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_menu_about, root, attachToRoot, component);
    }
}
