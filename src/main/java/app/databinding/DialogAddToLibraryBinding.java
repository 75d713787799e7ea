package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_add_to_library: offers to add the book just read to the library, with
 * an add button and a button that closes the dialog.
 */
public abstract class DialogAddToLibraryBinding extends ViewDataBinding {
    public final Button addButton;

    public final Button dismissButton;

    protected DialogVO mDialog;

    protected DialogAddToLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addButton,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.dismissButton = dismissButton;
    }

    public abstract void setDialog(DialogVO dialog);

    public DialogVO getDialog() {
        return mDialog;
    }
}
