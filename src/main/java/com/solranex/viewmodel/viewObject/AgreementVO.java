/*
 * Holds the user-agreement HTML for display. It requests the text from
 * DataManager.getUserAgreement on construction and on each onAttach, stores each emitted content
 * through setUserAgreementText, which notifies bound views, and disposes the kept subscription on
 * onDetach; the static showContent loads such HTML into a WebView.
 */
package com.solranex.viewmodel.viewObject;

import android.webkit.WebView;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.InfoMaterial;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AgreementVO extends BaseVO {

    @Inject
    protected DataManager dataManager;

    private Disposable agreementSubscription;
    private String userAgreementText = "";

    @Inject
    public AgreementVO() {
        // The component call sets dataManager before getData uses it, since AgreementVO_Factory
        // writes fields only after the constructor has returned.
        App.getAppComponent().inject(this);
        getData();
    }

    private void getData() {
        unSubscribe(agreementSubscription);
        // Unlike AboutVO, no observeOn is applied, so the callbacks, including the property
        // notification, run on whatever thread the returned observable emits on; errors are only
        // printed, and the text keeps its previous value.
        dataManager.getUserAgreement()
                .subscribe(new Observer<InfoMaterial>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        agreementSubscription = d;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InfoMaterial value) {
                        setUserAgreementText(value.getContent());
                    }
                });
    }

    public static void showContent(WebView textView, String text) {
        // A null text loads nothing and leaves the view's current page in place; otherwise the
        // HTML is loaded with a null base URL and UTF-8 encoding.
        if (text != null)
            textView.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf-8", null);
    }

    @Override
    protected void clear() {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable throwable) {

    }

    public void onAttach() {
        getData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        agreementSubscription.dispose();
    }

    public String getUserAgreementText() {
        return userAgreementText;
    }

    public void setUserAgreementText(String userAgreementText) {
        this.userAgreementText = userAgreementText;
        // data-binding id of the agreement text property
        notifyPropertyChanged(340);
    }
}
