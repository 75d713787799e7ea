/*
 * Abstract binding for a registration step with an email field. It exposes the confirm and cancel
 * buttons, a progress frame, an error text and the email input, and holds one RegistrationVO that
 * a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.viewmodel.viewObject.RegistrationVO;

public abstract class RegistrationBinding3 extends ViewDataBinding {
    public final MaterialButton btnConfirm;

    public final MaterialButton btnCancel;

    public final FrameLayout flProgress;

    public final TextView tvError;

    public final TextInputLayout tilEmail;

    public final AppCompatEditText etEmail;

    /**
     * The view object passed to setVo; this class declares no getter for it.
     */
    protected RegistrationVO vo;

    protected RegistrationBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnConfirm, MaterialButton btnCancel, FrameLayout flProgress,
            TextView tvError, TextInputLayout tilEmail, AppCompatEditText etEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.flProgress = flProgress;
        this.tvError = tvError;
        this.tilEmail = tilEmail;
        this.etEmail = etEmail;
    }

    /**
     * Implemented by the subclass, which stores vo and refreshes the views.
     */
    public abstract void setVo(RegistrationVO vo);
}
