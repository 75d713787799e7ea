/*
 * Shows the title and description of a widget held in a LiveData of the view model. setViewModel
 * and LiveData updates set dirty bits under the lock and request a rebind. executeBindings clears
 * the bits, registers the LiveData observer again and writes both texts. The RecyclerView is only
 * located here and is never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.model.widget.Widget;
import com.solranex.ui.widgets.WidgetViewModel;

/**
 * Binds fragment_widget: the title and description follow the view model's widget; the books list
 * gets its adapter from the fragment.
 */
public class FragmentWidgetBinding extends WidgetsFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is mapped by id into slot 3
        // rather than through a binding tag.
        sViewsWithIds.put(com.solranex.R.id.recycler_view, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 widget, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the description and 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views found through binding tags get their tag cleared here. The RecyclerView,
        // found by id, keeps its own tag.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone is enough, since the text-update mask 0x7 includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 349 is accepted; every other id returns false.
        if (349 == variableId) {
            setViewModel((WidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WidgetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            // Slot 0 is the widget LiveData. A new value sets bit 0x1, and returning true
            // schedules a rebind.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WidgetViewModel viewModel = this.mViewModel;
        Widget widget = null;
        LiveData<Widget> widgetData = viewModel != null ? viewModel.getWidget() : null;
        // Keeps the observer on the current view model's LiveData, or removes it when viewModel is
        // null.
        updateLiveDataRegistration(0, widgetData);
        if (widgetData != null) {
            widget = widgetData.getValue();
        }
        // Any dirty bit rewrites both texts. With no view model, no value yet or a null widget,
        // both texts are set to null, which clears them.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, widget != null ? widget.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, widget != null ? widget.getDescription() : null);
        }
    }
}
