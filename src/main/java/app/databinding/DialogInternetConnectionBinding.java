/*
 * Declares the binding type for a dialog with one okButton, which the subclass constructor passes
 * in once; the DialogVO lives in viewObject, and setDialog, which stores and binds it, is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding that exposes a single okButton; subclasses bind a DialogVO through
 * setDialog.
 */
public abstract class DialogInternetConnectionBinding extends ViewDataBinding {

    public final Button okButton;
    protected DialogVO viewObject;

    protected DialogInternetConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button okButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
    }

    public abstract void setDialog(DialogVO viewObject);
}
