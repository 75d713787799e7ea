/*
 * Holds the close button of a rewarded-ad dialog and a DialogVO field, with an abstract
 * setDialogVo for a concrete subclass; the constructor stores only the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogAdRewardedBinding extends ViewDataBinding {
    public final Button closeButton;

    protected DialogVO mDialogVo;

    protected DialogAdRewardedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setDialogVo(DialogVO dialogVo);
}
