/*
 * Holds one button and two bound values of the same WalletFreeRechargeViewModel type, mHandler and
 * mViewModel, each written only by a subclass. The handler is set through bindViewModel and read
 * through getHandler, and the view model through setViewModel and getViewModel. inflate creates
 * fragment_wallet_free_recharge through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.walletfreerecharge.WalletFreeRechargeViewModel;

/**
 * Abstract binding of fragment_wallet_free_recharge: the free wallet recharge screen with the
 * button that opens the offers.
 */
public abstract class WalletFreeRechargeFragmentBinding extends ViewDataBinding {
    public final Button rechargeButton;

    protected WalletFreeRechargeViewModel mHandler;

    protected WalletFreeRechargeViewModel mViewModel;

    protected WalletFreeRechargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button rechargeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeButton = rechargeButton;
    }

    /**
     * Shares its parameter type with setViewModel but feeds mHandler. Calling only one of the two
     * setters leaves the other field null.
     */
    public abstract void bindViewModel(WalletFreeRechargeViewModel handler);

    public WalletFreeRechargeViewModel getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(WalletFreeRechargeViewModel viewModel);

    public WalletFreeRechargeViewModel getViewModel() {
        return mViewModel;
    }

    public static WalletFreeRechargeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly; the three-argument inflate delegates here with the
     * default component.
     */
    @Deprecated
    public static WalletFreeRechargeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_free_recharge, root, attachToRoot, component);
    }
}
