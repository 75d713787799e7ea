/*
 * Binding base for one library tab, which shows a single RecyclerView. It holds library actions
 * and a LiveData loading flag, each set by an abstract setter and returned unchanged by a getter.
 * Static factories inflate fragment_library_tab into this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.library.LibraryActions;

public abstract class LibraryTabBinding extends ViewDataBinding {
    public final RecyclerView tabList;
    /**
     * These two fields have no m prefix, unlike the fields of the other bindings here. The getters
     * below read exactly these names, so a subclass must write to them.
     */
    protected LibraryActions viewModel;
    protected LiveData<Boolean> loading;

    protected LibraryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView tabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
    }

    public abstract void setViewModel(LibraryActions viewModel);

    public LibraryActions getViewModel() {
        return viewModel;
    }

    public abstract void setLoading(LiveData<Boolean> loading);

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public static LibraryTabBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibraryTabBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding generated for fragment_library_tab is this class. A null
        // root with attachToRoot false gives a detached view.
        return (LibraryTabBinding)inflateInternal(inflater, R.layout.fragment_library_tab, root, attachToRoot, bindingComponent);
    }
}
