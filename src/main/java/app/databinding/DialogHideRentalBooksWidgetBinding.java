/*
 * Declares the abstract binding for the dialog_hide_rental_books_widget layout. It holds the
 * title, close button, hide and show buttons, empty text, three guidelines and the binding of an
 * included rental-book list. A HideWidgetViewModel variable is the single data source: a concrete
 * subclass implements its setter, and the getter returns the stored field. Instances come from the
 * inflate methods, which inflate that layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.hiderentalbookswidget.HideWidgetViewModel;

public abstract class DialogHideRentalBooksWidgetBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageButton closeButton;

    /**
     * Guidelines only position other views in the constraint layout and carry no data; they appear
     * here because the layout gives them ids.
     */
    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final MaterialButton hideButton;

    public final MaterialButton showButton;

    public final AppCompatTextView emptyText;

    /**
     * Binding object of the included book-list layout, so that layout's views are reached through
     * it rather than directly from this class.
     */
    public final IncludedRentalBooksBinding includedBookList;

    protected HideWidgetViewModel mViewModel;

    protected DialogHideRentalBooksWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageButton closeButton, Guideline topGuideline,
        Guideline middleGuideline, Guideline bottomGuideline, MaterialButton hideButton,
        MaterialButton showButton, AppCompatTextView emptyText, IncludedRentalBooksBinding includedBookList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.hideButton = hideButton;
        this.showButton = showButton;
        this.emptyText = emptyText;
        this.includedBookList = includedBookList;
    }

    public abstract void setViewModel(HideWidgetViewModel viewModel);

    /**
     * Null unless a subclass setter has stored a model.
     */
    public HideWidgetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and delegates to the overload below.
     */
    public static DialogHideRentalBooksWidgetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHideRentalBooksWidgetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogHideRentalBooksWidgetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_hide_rental_books_widget, root, attachToRoot, component);
    }
}
