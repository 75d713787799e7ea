package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_ad_loading: the dialog shown while a rewarded ad loads.
 */
public abstract class DialogAdLoadingBinding extends ViewDataBinding {
    protected DialogVO mDialog;

    protected DialogAdLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialog(DialogVO dialog);

    public DialogVO getDialog() {
        return mDialog;
    }
}
