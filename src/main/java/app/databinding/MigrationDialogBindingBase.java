/*
 * Exposes the views of the migration dialog as public final fields and keeps a
 * BooknetMigrationDialogViewModel for a concrete binding to apply. Callers get an instance through
 * the static inflate methods, which inflate R.layout.dialog_booknet_migration and return the
 * binding created for it. setViewModel is abstract, and getViewModel returns the stored model,
 * which is null until it is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.booknetmigration.BooknetMigrationDialogViewModel;

/**
 * Abstract binding of dialog_booknet_migration: tells that the reader's languages moved to another
 * app and offers to install or open it, or to remain.
 */
public abstract class MigrationDialogBindingBase extends ViewDataBinding {
    public final TextView languagesMigratedView;

    public final ImageButton closeButton;

    public final ConstraintLayout rootLayout;

    /**
     * The three guidelines are ConstraintLayout anchors that are exposed for positioning and carry
     * no data.
     */
    public final Guideline guideActions;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final MaterialButton installButton;

    public final ImageView logo;

    public final MaterialButton openButton;

    public final MaterialButton remainButton;

    public final TextView titleView;

    protected BooknetMigrationDialogViewModel viewModel;

    /**
     * The views arrive already resolved from the inflated layout and are stored as given. The
     * concrete binding must pass them in this parameter order, because each argument lands in the
     * field of the same position.
     */
    protected MigrationDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView languagesMigratedView,
            ImageButton closeButton,
            ConstraintLayout rootLayout,
            Guideline guideActions,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            MaterialButton installButton,
            ImageView logo,
            MaterialButton openButton,
            MaterialButton remainButton,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languagesMigratedView = languagesMigratedView;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.guideActions = guideActions;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.installButton = installButton;
        this.logo = logo;
        this.openButton = openButton;
        this.remainButton = remainButton;
        this.titleView = titleView;
    }

    public abstract void setViewModel(BooknetMigrationDialogViewModel viewModel);

    public BooknetMigrationDialogViewModel getViewModel() {
        return viewModel;
    }

    public static MigrationDialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component from DataBindingUtil, so binding
        // adapters set there also apply to this dialog.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MigrationDialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it, typed to this class by the method's return
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_booknet_migration, root, attachToRoot, component);
    }
}
