/*
 * Exposes a title, a description and a RecyclerView as final fields, plus a WidgetViewModel bound
 * value with an abstract setter and a getter for its protected field. inflate creates
 * fragment_widget through inflateInternal, and the short overload uses the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.widgets.WidgetViewModel;

/**
 * Abstract binding of fragment_widget: one widget of books with its title and description.
 */
public abstract class WidgetsFragmentBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * Only the view reference is held here; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;

    protected WidgetViewModel mViewModel;

    protected WidgetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView descriptionText,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(WidgetViewModel viewModel);

    public WidgetViewModel getViewModel() {
        return mViewModel;
    }

    public static WidgetsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument goes to inflateInternal unchanged. With attachToRoot true, the
     * inflated root is also added to root.
     */
    @Deprecated
    public static WidgetsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget, root, attachToRoot, component);
    }
}
