/*
 * Keeps the user's wallets and turns the one matching the user's content language into a formatted
 * balance string. Wallets arrive from a DataManager database stream observed on the Android main
 * thread, and each emission replaces the list, drops the chosen wallet and fires property-change
 * notifications. getBalanceString lazily picks and caches the matching wallet. onDetach cancels
 * the collected subscriptions, and onAttach subscribes again.
 */
package com.solranex.viewmodel.viewObject;

import android.view.View;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Wallet;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WalletVO extends BaseVO {

    @Inject
    protected DataManager dataManager;

    @Inject
    protected SettingsVO settingsVO;

    @Inject
    Config config;

    /**
     * Collects every subscription made by getData. clear() disposes them but leaves the container
     * usable for the next onAttach.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<Wallet> wallets;
    private Wallet currentWallet;

    /**
     * getData dereferences dataManager at once, so the component inject call, which must supply
     * that field, has to come first.
     */
    @Inject
    public WalletVO() {
        App.getAppComponent().inject(this);
        getData();
    }

    private void getData() {
        dataManager.getWalletsFromDB().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<List<Wallet>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<Wallet> object) {
                setWallets(object);
            }

            // Errors are only printed, and wallets and currentWallet keep their previous values.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void setWallets(List<Wallet> responseWallet) {
        wallets = responseWallet;
        setCurrentWallet(null);
        notifyPropertyChanged(353);
        notifyPropertyChanged(31);
    }

    /**
     * Empties the list in place before dropping the reference, so any other holder of that same
     * list also sees it empty.
     */
    @Override
    protected void clear() {
        if (wallets != null) {
            wallets.clear();
            wallets = null;
        }
        setCurrentWallet(null);
    }

    @Override
    protected void noContentFail(Throwable throwable) {
    }

    @Override
    protected void noContent() {
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.wallet:
            case R.id.wallet_label:
                onWalletClick();
                break;
        }
    }

    /**
     * Returns null when there are no wallets or no content language. The wallet search runs only
     * when nothing is cached or the cached wallet's language no longer matches. If no wallet
     * matches, currentWallet keeps its prior value, so this getter can change state and fire
     * notifications.
     */
    public String getBalanceString() {
        if (wallets == null || wallets.isEmpty() || settingsVO.getUserContentLanguage() == null)
            return null;

        if (currentWallet == null || !currentWallet.getLang().equals(settingsVO.getUserContentLanguage().getCode())) {
            for (Wallet wallet : wallets) {
                if (wallet.getLang().equals(settingsVO.getUserContentLanguage().getCode())) {
                    setCurrentWallet(wallet);
                    notifyPropertyChanged(80);
                    break;
                }
            }
        }

        String balance = null;
        if (currentWallet != null) {
            // Locale and currency code set the pattern and fraction digits. The fresh
            // DecimalFormatSymbols brings default-locale separators and a symbol from
            // getCurrency().getCode(). For example, "en", "USD", balance 1234.5 and symbol "USD"
            // under an English default give "USD1,234.50". An unknown ISO code makes
            // Currency.getInstance throw.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(currentWallet.getLang()));
            format.setCurrency(Currency.getInstance(currentWallet.getCurrencyCode()));
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setCurrencySymbol(currentWallet.getCurrency().getCode());
            ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
            balance = format.format(currentWallet.getBalance());
        }
        return balance;
    }

    public Wallet getCurrentWallet() {
        return currentWallet;
    }

    public List<Wallet> getWallets() {
        return wallets;
    }

    public void onAttach() {
        getData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        compositeDisposable.clear();
    }

    /**
     * Posts two actions through the inherited navigator; the first carries a wallet page URL built
     * from config.getWebsiteUrl().
     */
    public void onWalletClick() {
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "account/wallet/"));
        navigator.post(new ActionRelay.Action(-34));
    }

    public void setCurrentWallet(Wallet currentWallet) {
        this.currentWallet = currentWallet;
        notifyPropertyChanged(80);
    }
}
