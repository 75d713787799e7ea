package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_toolbar, the divider under a dialog's title row that the dialogs include
 * with the id title_divider.
 */
public final class DialogToolbarBinding implements ViewBinding {
    private final View rootView;

    private DialogToolbarBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogToolbarBinding(rootView);
    }
}
