/*
 * Keeps the phone text, the code input and three action views as final fields, plus one bound
 * value, a RegistrationVO, set through the abstract setVo and read back by getVo. There are no
 * inflate or bind methods, so instances are created outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.RegistrationVO;

/**
 * Abstract binding of fragment_sms_code: the code sent to the reader's phone, with the buttons that
 * finish the sign-up, send the code again or cancel.
 */
public abstract class SmsCodeBinding extends ViewDataBinding {
    public final TextView phoneText;

    public final EditText codeInput;

    public final Button finishButton;

    public final TextView resendLink;

    public final Button cancelButton;

    /**
     * Named mVo with getter getVo. It is null until a subclass's setter stores a RegistrationVO.
     */
    protected RegistrationVO mVo;

    protected SmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView phoneText,
            EditText codeInput,
            Button finishButton,
            TextView resendLink,
            Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.codeInput = codeInput;
        this.finishButton = finishButton;
        this.resendLink = resendLink;
        this.cancelButton = cancelButton;
    }

    public abstract void setVo(RegistrationVO vo);

    public RegistrationVO getVo() {
        return mVo;
    }
}
