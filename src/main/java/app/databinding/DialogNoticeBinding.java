/*
 * Declares the abstract binding for a notice dialog with an OK button and a message text. It
 * carries a DialogVO variable and a NoticeItemVO variable, both set only through abstract setters,
 * and it has no getters or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeItemVO;

public abstract class DialogNoticeBinding extends ViewDataBinding {

    public final Button okButton;

    public final TextView messageText;

    protected DialogVO mDialog;

    protected NoticeItemVO mNotice;

    protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button okButton,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.messageText = messageText;
    }

    public abstract void setDialog(DialogVO dialog);

    public abstract void setNotice(NoticeItemVO notice);

}
