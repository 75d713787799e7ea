/*
 * Dagger-android subcomponent; its nested factory creates the AndroidInjector that injects a
 * WalletFreeRechargeFragment instance.
 */
package com.solranex.ui.walletfreerecharge;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WalletFreeRechargeSubcomponent extends AndroidInjector<WalletFreeRechargeFragment> {

    @Subcomponent.Factory
    interface WalletFreeRechargeSubcomponentFactory extends AndroidInjector.Factory<WalletFreeRechargeFragment> {

    }

}
