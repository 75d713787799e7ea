/*
 * Abstract data binding for a dialog view that holds one button and a DialogVO variable; the
 * generated subclass sets the variable and binds it to the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogNotAvailableBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button button;
    // variables
    protected DialogVO dialog;

    protected DialogNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * The generated subclass implements this; the field dialog is protected so that subclass can
     * read it while binding.
     */
    public abstract void setDialog(@Nullable DialogVO dialog);
}
