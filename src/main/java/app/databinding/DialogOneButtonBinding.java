/*
 * Holds the single action button of a one-button dialog and a DialogVO field, with an abstract
 * setDialogVo for a concrete subclass; nothing else is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogOneButtonBinding extends ViewDataBinding {
    public final Button actionButton;

    protected DialogVO mDialogVo;

    protected DialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setDialogVo(DialogVO dialogVo);
}
