/*
 * Abstract base binding for a dialog that confirms ending a rental. It holds the root, confirm and
 * cancel buttons, a progress bar and a message text, plus two bindable variables: callbacks and a
 * dialog state. The setters for both are left to a subclass, while the getters here return the
 * stored fields. inflate loads the dialog_finish_rent layout through the data-binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.rent.FinishRentCallbacks;
import com.solranex.ui.rent.FinishRentDialogViewModel;

public abstract class DialogFinishRentBinding extends ViewDataBinding {
    @Bindable
    protected FinishRentCallbacks rentViewModel;

    @Bindable
    protected FinishRentDialogViewModel rentStateViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    protected DialogFinishRentBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout rootLayout, final Button confirmButton,
            final Button cancelButton, final ProgressBar progressBar, final TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    /**
     * The accessor names differ from the field names: setViewModel and getViewModel cover
     * rentViewModel, while setViewState and getViewState cover rentStateViewModel.
     */
    public abstract void setViewModel(@Nullable final FinishRentCallbacks rentViewModel);

    @Nullable
    public FinishRentCallbacks getViewModel() {
        // Returns null until a value is stored, since the constructor never assigns this field.
        return rentViewModel;
    }

    public abstract void setViewState(
            @Nullable final FinishRentDialogViewModel rentStateViewModel);

    @Nullable
    public FinishRentDialogViewModel getViewState() {
        return rentStateViewModel;
    }

    @NonNull
    public static DialogFinishRentBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root,
                                                  boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFinishRentBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable final Object component) {
        // Casts the runtime's result; a binding of another type for this layout would throw
        // ClassCastException here.
        return (DialogFinishRentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_finish_rent, root, attachToRoot, component);
    }
}
