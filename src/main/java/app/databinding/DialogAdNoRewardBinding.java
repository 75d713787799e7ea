/*
 * Abstract binding for a dialog layout with one button, kept as a public final field; subclasses
 * store the DialogVO in dialog through setDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogAdNoRewardBinding extends androidx.databinding.ViewDataBinding {
    protected DialogVO dialog;
    public final Button button;

    protected DialogAdNoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setDialog(DialogVO dialog);

}
