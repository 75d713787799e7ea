package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

/**
 * Abstract binding of dialog_adult_content: tells that the book is for adults and offers to sign
 * in.
 */
public abstract class DialogAdultContentBinding extends ViewDataBinding {
    public final Button signInButton;

    protected DialogVO mViewModel;

    protected DialogAdultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button signInButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
    }

    public abstract void setDialog(DialogVO viewModel);

    public DialogVO getDialog() {
        return mViewModel;
    }
}
