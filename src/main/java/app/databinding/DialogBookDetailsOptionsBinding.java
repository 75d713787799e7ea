/*
 * Abstract base binding for a book-details options dialog made of three ConstraintLayout rows,
 * three icons and three texts. It has no bindable variables, only view references fixed at
 * construction. Callers create it through inflate, which loads the dialog_book_details_options
 * layout through the data-binding runtime and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class DialogBookDetailsOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    /**
     * Views are stored in the order received. Within each group of three ImageViews, TextViews and
     * ConstraintLayouts the types match, so swapped arguments would still compile.
     */
    protected DialogBookDetailsOptionsBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageView, final ImageView imageView1,
            final ImageView imageView2, final TextView titleText, final TextView subtitleText,
            final TextView actionText, final ConstraintLayout firstLayout,
            final ConstraintLayout secondLayout, final ConstraintLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    /**
     * Supplies the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static DialogBookDetailsOptionsBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBookDetailsOptionsBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable final Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // DialogBookDetailsOptionsBinding.
        return (DialogBookDetailsOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_details_options, root, attachToRoot, component);
    }
}
