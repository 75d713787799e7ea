/*
 * Binding base for a table-of-contents dialog, made of a container, a list and next and previous
 * buttons. It holds an event listener and three LiveData inputs for loading, empty and title
 * state. Each input is set through an abstract setter and read back by a getter that returns the
 * stored field. The static factories inflate the dialog_contents layout into this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.bookcontents.ContentsEventListener;

public abstract class DialogContentsBinding extends ViewDataBinding {
    public final ConstraintLayout contentsLayout;
    public final RecyclerView contentsList;
    public final ImageButton nextButton;
    public final ImageButton previousButton;
    protected ContentsEventListener mViewModel;
    /**
     * These fields back getLoading, getEmpty and getTitle. Each stays null until assigned, and the
     * getters return it unchanged, not its current value.
     */
    protected LiveData<Boolean> loadingData;
    protected LiveData<Boolean> emptyData;
    protected LiveData<String> titleData;

    /**
     * Parameter order is layout, next, previous, list, which differs from the field order. Callers
     * must follow this signature, not the declarations above.
     */
    protected DialogContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentsLayout, ImageButton nextButton, ImageButton previousButton,
        RecyclerView contentsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.contentsList = contentsList;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
    }

    public abstract void setViewModel(ContentsEventListener viewModel);

    public ContentsEventListener getViewModel() {
        return mViewModel;
    }

    public abstract void setLoading(LiveData<Boolean> loading);

    public LiveData<Boolean> getLoading() {
        return loadingData;
    }

    public abstract void setEmpty(LiveData<Boolean> empty);

    public LiveData<Boolean> getEmpty() {
        return emptyData;
    }

    public abstract void setTitle(LiveData<String> title);

    public LiveData<String> getTitle() {
        return titleData;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static DialogContentsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogContentsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding generated for R.layout.dialog_contents is this class. A
        // null root with attachToRoot false returns a detached view tree.
        return (DialogContentsBinding)inflateInternal(inflater, R.layout.dialog_contents, root, attachToRoot, bindingComponent);
    }
}
