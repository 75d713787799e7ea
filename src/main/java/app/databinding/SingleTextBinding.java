package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with one mapped view, the title text at index 0. It registers no observable
 * fields, so 0 is the local field count passed up and F() reports no change for any input.
 */
public class SingleTextBinding extends ItemRatingsOtherRatingsTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * All bits are set until B() narrows this to 0x1, so z() reports pending work from the moment
     * the object exists.
     */
    private long dirtyFlags = -1;
    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean U(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void o() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
