/*
 * Binding base for a dialog that has one action button. The button reference is kept here, and the
 * dialog value object goes through the abstract setDialog into mDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogNotAvailableAnonBinding extends ViewDataBinding {
    public final Button actionButton;
    protected DialogVO mDialog;

    protected DialogNotAvailableAnonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setDialog(DialogVO dialog);
}
