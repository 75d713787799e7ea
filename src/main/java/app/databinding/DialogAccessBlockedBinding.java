/*
 * Abstract base binding for a blocked-access dialog. It holds one OK button and a bindable
 * DialogVO, and leaves setVo to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogAccessBlockedBinding extends ViewDataBinding {
    @Bindable
    protected DialogVO vo;

    @NonNull
    public final Button okButton;

    protected DialogAccessBlockedBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
    }

    /**
     * vo stays null until an implementation of this setter stores a value.
     */
    public abstract void setVo(@Nullable final DialogVO vo);
}
