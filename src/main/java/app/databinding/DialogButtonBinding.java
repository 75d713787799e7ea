/*
 * Binding base for a dialog layout with a single OK button. It keeps the button reference, and a
 * subclass binds the dialog value object through setDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogButtonBinding extends ViewDataBinding {
    public final Button okButton;
    protected DialogVO mDialog;

    protected DialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
    }

    public abstract void setDialog(DialogVO dialog);
}
