/*
 * Exposes the rating bar and the rate, cancel and back buttons of the rating dialog. It keeps a
 * DialogVO and a SettingsVO for a concrete binding to apply. Each view object has an abstract
 * setter and a getter that returns the stored field, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

/**
 * Abstract binding of dialog_rate_us: the stars the reader gives the app, with the buttons that
 * send the rating, cancel it or go back.
 */
public abstract class RateUsDialogBinding extends ViewDataBinding {
    public final RatingBar ratingBar;

    public final Button rateButton;

    public final Button cancelButton;

    public final ImageButton backButton;

    protected DialogVO mDialog;

    protected SettingsVO mSettings;

    /**
     * The four views are resolved by the caller from the inflated layout. They are stored in
     * parameter order, and the local field count goes to ViewDataBinding.
     */
    protected RateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RatingBar ratingBar,
            Button rateButton,
            Button cancelButton,
            ImageButton backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.rateButton = rateButton;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
    }

    public abstract void setDialog(DialogVO dialog);

    public DialogVO getDialog() {
        return mDialog;
    }

    public abstract void setSettings(SettingsVO settings);

    public SettingsVO getSettings() {
        return mSettings;
    }
}
