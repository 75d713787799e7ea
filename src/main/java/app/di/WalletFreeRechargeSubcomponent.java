/*
 * Dagger Android subcomponent that injects WalletFreeRechargeActivity. The empty nested factory
 * inherits its create method from AndroidInjector.Factory, and no modules are listed.
 */
package app.di;

import com.solranex.ui.walletfreerecharge.WalletFreeRechargeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WalletFreeRechargeSubcomponent extends AndroidInjector<WalletFreeRechargeActivity> {
    @Subcomponent.Factory
    interface WalletFreeRechargeSubcomponentFactory extends AndroidInjector.Factory<WalletFreeRechargeActivity> {}
}
