/*
 * Abstract binding base that passes its component, root view and field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class BaseBinding extends androidx.databinding.ViewDataBinding {

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
