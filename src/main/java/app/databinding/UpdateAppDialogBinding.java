package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_update_app: asks to update the app, with a button that opens the store
 * and one that closes the dialog.
 */
public abstract class UpdateAppDialogBinding extends ViewDataBinding {
    public final Button updateButton;

    public final Button dismissButton;

    protected DialogVO mDialog;

    protected UpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button updateButton,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
        this.dismissButton = dismissButton;
    }

    public abstract void setDialog(DialogVO dialog);

    public DialogVO getDialog() {
        return mDialog;
    }
}
