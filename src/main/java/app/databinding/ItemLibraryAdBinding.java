/*
 * Declares the ad row's binding. The concrete binding fills the ad and handler fields through the
 * abstract setters, and inflate builds the binding from item_library_ad.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.Ad;
import com.solranex.ui.library.LibraryActions;

/**
 * Abstract binding of item_library_ad: an ad row of the library list whose click goes to the
 * library's actions.
 */
public abstract class ItemLibraryAdBinding extends ViewDataBinding {
    protected Ad mAd;

    protected LibraryActions mHandler;

    protected ItemLibraryAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAd(Ad ad);

    public Ad getAd() {
        return mAd;
    }

    public abstract void setListener(LibraryActions handler);

    public LibraryActions getListener() {
        return mHandler;
    }

    public static ItemLibraryAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root's context and returns its binding.
        // attachToRoot decides whether the view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_library_ad, root, attachToRoot, component);
    }
}
