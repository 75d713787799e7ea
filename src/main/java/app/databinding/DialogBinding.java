/*
 * Binding base for a dialog layout that exposes no view fields; its one input, a dialog value
 * object, goes in through the abstract setDialog and is held in mDialog.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogBinding extends ViewDataBinding {
    protected DialogVO mDialog;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialog(DialogVO dialog);
}
