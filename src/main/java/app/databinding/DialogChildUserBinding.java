package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_child_user: tells a young reader that the book is not available, with
 * a button that closes the dialog.
 */
public abstract class DialogChildUserBinding extends ViewDataBinding {
    public final Button dismissButton;

    protected DialogVO mDialog;

    protected DialogChildUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
    }

    public abstract void setDialog(DialogVO dialog);

    public DialogVO getDialog() {
        return mDialog;
    }
}
