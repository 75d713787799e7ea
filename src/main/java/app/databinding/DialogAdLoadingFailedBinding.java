package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_ad_loading_failed: tells that the ad could not be loaded, with a
 * button that closes the dialog.
 */
public abstract class DialogAdLoadingFailedBinding extends ViewDataBinding {
    public final Button dismissButton;

    protected DialogVO mDialog;

    protected DialogAdLoadingFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
    }

    public abstract void setDialog(DialogVO dialog);

    public DialogVO getDialog() {
        return mDialog;
    }
}
