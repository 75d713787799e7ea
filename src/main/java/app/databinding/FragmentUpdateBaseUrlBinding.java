/*
 * Holds the views of the base-URL dialog layout and the view model they bind to, and inflates that
 * layout into a concrete binding. A generated subclass implements setModel, which stores the model
 * in mModel and pushes it into the views. Callers get an instance through inflate and then call
 * setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solranex.R;
import com.solranex.ui.updatebaseurl.UpdateBaseUrlViewModel;

/**
 * Abstract binding of dialog_update_base_url: the debug dialog that edits the API base URL, with
 * its input and the save and close buttons.
 */
public abstract class FragmentUpdateBaseUrlBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;

    public final TextInputEditText urlInput;

    public final MaterialButton saveButton;

    /**
     * Only the subclass's setModel writes this. getModel returns it as it is, so it is null until
     * setModel runs.
     */
    protected UpdateBaseUrlViewModel mModel;

    protected FragmentUpdateBaseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton closeButton,
            TextInputEditText urlInput,
            MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.urlInput = urlInput;
        this.saveButton = saveButton;
    }

    public abstract void setModel(UpdateBaseUrlViewModel model);

    public UpdateBaseUrlViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component set on DataBindingUtil. attachToRoot follows the
     * LayoutInflater rule: when true, the inflated dialog view is added to root.
     */
    public static FragmentUpdateBaseUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateBaseUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument is passed to inflateInternal unchanged, and
        // dialog_update_base_url is the layout inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_base_url, root, attachToRoot, component);
    }
}
