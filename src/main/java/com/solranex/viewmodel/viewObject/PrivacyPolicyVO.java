/*
 * Loads the privacy policy HTML from DataManager and exposes it to data binding, where the
 * showContent adapter renders it into a WebView. A single instance is built by injection. Its
 * constructor injects its own fields and starts the first load, and onAttach starts another. Each
 * load first passes the previous subscription to unSubscribe, keeps the new handle in
 * aboutAppSubscription, and receives results on the Android main thread before updating the bound
 * text.
 */
package com.solranex.viewmodel.viewObject;

import android.webkit.WebView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.InfoMaterial;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrivacyPolicyVO extends BaseVO {

    /**
     * Starts empty so the getter returns a string before the first response arrives.
     */
    private String privacyPolicyText = "";

    @Inject
    protected DataManager dataManager;

    private Disposable aboutAppSubscription;

    /**
     * Null text is skipped, so the WebView keeps what it already shows. No base URL is given for
     * the loaded HTML.
     */
    @BindingAdapter("showContent")
    public static void showContent(WebView webView, String text) {
        if (text != null) {
            webView.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf-8", null);
        }
    }

    @Inject
    PrivacyPolicyVO() {
        // inject(this) must come before getData(), which dereferences dataManager.
        App.getAppComponent().inject(this);
        getData();
    }

    private void getData() {
        unSubscribe(aboutAppSubscription);
        // observeOn moves onNext and onError to the main thread, so the bound property and the
        // WebView are updated there.
        dataManager.getPrivacyPolicy().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<InfoMaterial>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                noContentFail(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe arrives before any item, so the handle is stored in time for
                // onDetach or the next getData.
                aboutAppSubscription = d;
            }

            @Override
            public void onNext(InfoMaterial material) {
                setPrivacyPolicyText(material.getContent());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    @Override
    protected void clear() {

    }

    @Bindable
    public String getPrivacyPolicy() {
        return privacyPolicyText;
    }

    /**
     * Reloads on each attach. Together with the load started by the constructor, the first attach
     * makes a second request.
     */
    public void onAttach() {
        getData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        aboutAppSubscription.dispose();
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }

    /**
     * Called from onNext with the content exactly as received. Null content passes through, and
     * showContent then ignores it.
     */
    public void setPrivacyPolicyText(String privacyPolicyText) {
        this.privacyPolicyText = privacyPolicyText;
        notifyPropertyChanged(238);
    }
}
