/*
 * Declares the view fields and bound variables for the book preview dialog: a BookPreviewViewModel
 * and two LiveData<Boolean> values, visible and loading. inflate loads dialog_book_preview2
 * through the data binding library. The constructor copies thirteen views into final fields. Each
 * variable has an abstract setter and a getter that returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.bookpreview2.BookPreviewViewModel;
import com.solranex.widget.ReadButton;

public abstract class DialogBookPreviewBinding extends ViewDataBinding {
    public final MaterialButton previewButton;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final ImageButton closeButton;

    public final MaterialButton buyButton;

    public final ConstraintLayout contentLayout;

    public final TextView priceText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextView descriptionText;

    public final MaterialButton shareButton;

    public final ReadButton readButton;

    public final TextView footerText;

    /**
     * getViewModel returns this field as stored, so it is null until assigned.
     */
    protected BookPreviewViewModel viewModel;

    /**
     * Data binding observes LiveData only after setLifecycleOwner has been called on the binding;
     * without an owner, the layout reads the value at bind time and misses later changes.
     */
    protected LiveData<Boolean> visible;

    /**
     * Follows the same rule as visible: later loading values are observed only when the binding
     * has a lifecycle owner.
     */
    protected LiveData<Boolean> loading;

    /**
     * Three MaterialButtons, four TextViews and two Guidelines share types, so the arguments must
     * keep this exact order or views end up in the wrong fields.
     */
    protected DialogBookPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton previewButton, TextView titleText, ProgressBar progressBar, ImageButton closeButton, MaterialButton buyButton, ConstraintLayout contentLayout, TextView priceText, Guideline startGuideline, Guideline endGuideline, TextView descriptionText, MaterialButton shareButton, ReadButton readButton, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewButton = previewButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.buyButton = buyButton;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.descriptionText = descriptionText;
        this.shareButton = shareButton;
        this.readButton = readButton;
        this.footerText = footerText;
    }

    public abstract void setViewModel(BookPreviewViewModel viewModel);

    public BookPreviewViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setVisible(LiveData<Boolean> visible);

    public LiveData<Boolean> getVisible() {
        return visible;
    }

    public abstract void setLoading(LiveData<Boolean> loading);

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public static DialogBookPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBookPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_preview2, root, attachToRoot, component);
    }
}
