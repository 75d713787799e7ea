/*
 * Holds the positive and negative buttons of a two-choice dialog and a DialogVO field with an
 * abstract setDialogVo for a concrete subclass; the constructor stores only the two buttons and
 * leaves the VO field unset.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class DialogOfflineToOnlineBinding extends ViewDataBinding {
    public final Button positiveButton;

    public final Button negativeButton;

    protected DialogVO mDialogVo;

    protected DialogOfflineToOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, Button positiveButton, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setDialogVo(DialogVO dialogVo);
}
