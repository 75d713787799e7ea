/*
 * Declares the dismiss button and the DialogVO field that getDialog returns. The subclass's
 * setDialog fills mVo, and the constructor only passes the root and the local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_complex_error: an error message with a dismiss button.
 */
public abstract class DialogComplexErrorBinding extends ViewDataBinding {
    public final Button dismissButton;

    protected DialogVO mVo;

    protected DialogComplexErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
    }

    public abstract void setDialog(DialogVO vo);

    public DialogVO getDialog() {
        return mVo;
    }
}
