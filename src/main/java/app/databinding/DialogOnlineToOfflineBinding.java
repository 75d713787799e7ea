/*
 * Declares the dismiss and proceed buttons of the go-offline dialog and the DialogVO they act on.
 * A subclass fills in the buttons from the inflated layout and implements setDialog, keeping the
 * value in viewModel, which getDialog returns and which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_online_to_offline: asks to go offline, with a dismiss and a proceed
 * button.
 */
public abstract class DialogOnlineToOfflineBinding extends ViewDataBinding {
    public final Button dismissButton;

    public final Button proceedButton;

    protected DialogVO viewModel;

    protected DialogOnlineToOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button dismissButton,
            Button proceedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.proceedButton = proceedButton;
    }

    public abstract void setDialog(DialogVO viewModel);

    public DialogVO getDialog() {
        return viewModel;
    }
}
