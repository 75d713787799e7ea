/*
 * Binds an annotation string as HTML text into a single TextView inside a FrameLayout.
 * setAnnotation, also reached through setVariable with id 144, stores the string and sets a dirty
 * bit. executeBindings passes the string to setHtmlText when that bit or the full-rebind bit is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.font.BindingAdapters;

public class TitleTextBinding extends BookAnnotationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final android.widget.TextView titleView;

    private long mDirtyFlags = -1L;

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views; both the container and the text view are held here,
        // taken from slots 0 and 1.
        super(bindingComponent, root, 0);
        this.container = ((android.widget.FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a new annotation; the mask 0x3 in executeBindings
            // covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the annotation unchanged.
        if (144 == variableId) {
            setAnnotation((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnotation(java.lang.String annotation) {
        this.annotation = annotation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String annotation = this.annotation;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null annotation is passed on as well, so clearing the value reaches the view.
            BindingAdapters.setHtmlText(this.titleView, annotation);
        }
    }
}
