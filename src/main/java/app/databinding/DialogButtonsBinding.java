package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding with a positive and a negative button, both driven by one DialogVO set through
 * setDialog.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button positiveButton;
    public final Button negativeButton;
    protected DialogVO viewObject;

    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button positiveButton
            , Button negativeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setDialog(DialogVO viewObject);
}
