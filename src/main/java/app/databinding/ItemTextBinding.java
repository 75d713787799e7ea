/*
 * Abstract binding for a row with one TextView label and a Retryable item variable; subclasses
 * implement the setter, and the getter returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import retry.Retryable;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final TextView label;

    protected Retryable item;

    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setItem(Retryable item);

    public Retryable getItem() {
        return item;
    }

}
