/*
 * Abstract binding for the item_book_details_annotation layout. It holds one String variable,
 * annotation, which a subclass applies to the views, and its inflate methods create the view and
 * its binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class BookAnnotationBinding extends ViewDataBinding {
    protected String annotation;

    protected BookAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in annotation and updates the views.
     */
    public abstract void setAnnotation(String annotation);

    public String getAnnotation() {
        return annotation;
    }

    public static BookAnnotationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookAnnotationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (BookAnnotationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_annotation, root, attachToRoot, bindingComponent);
    }
}
