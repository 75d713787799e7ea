/*
 * Declares the binding type for a dialog with a message TextView and confirm and proceed buttons,
 * all fixed at construction. setDialog is left to subclasses to store and bind the DialogVO, and
 * getDialog returns whatever is in viewModel, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_need_account: a message that the feature needs an account, with a
 * confirm and a proceed button.
 */
public abstract class DialogMessageBindingBase extends ViewDataBinding {
    public final TextView messageView;

    public final Button confirmButton;

    public final Button proceedButton;

    protected DialogVO viewModel;

    protected DialogMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageView,
            Button confirmButton,
            Button proceedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.confirmButton = confirmButton;
        this.proceedButton = proceedButton;
    }

    public abstract void setDialog(DialogVO viewModel);

    public DialogVO getDialog() {
        return viewModel;
    }
}
