/*
 * Holds the about-app text for display. It requests the text from DataManager.getAboutApp when it
 * is constructed and again on every onAttach, and it publishes each received value through
 * setAboutAppText so that bound views are notified; onDetach disposes the latest subscription.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.InfoMaterial;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AboutVO extends BaseVO {

    @Inject
    protected DataManager dataManager;

    private Disposable aboutAppSubscription;
    private String aboutAppText = "";

    @Inject
    public AboutVO() {
        // Fills this object's own fields through the app component before getData runs, because
        // getData dereferences dataManager and AboutVO_Factory writes fields only after the
        // constructor returns.
        App.getAppComponent().inject(this);
        getData();
    }

    private void getData() {
        // The previous fetch's subscription is passed to unSubscribe before onSubscribe replaces
        // it in aboutAppSubscription.
        unSubscribe(aboutAppSubscription);
        dataManager.getAboutApp()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoMaterial>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        aboutAppSubscription = d;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error the trace is printed and aboutAppText keeps its previous
                        // value, which is the empty string if no fetch has succeeded yet.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InfoMaterial value) {
                        setAboutAppText(value.getContent());
                    }
                });
    }

    public String getAboutApp() {
        return aboutAppText;
    }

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
    protected void noContentFail(Throwable throwable) {

    }

    @Override
    protected void clear() {

    }

    public void setAboutAppText(String aboutAppText) {
        this.aboutAppText = aboutAppText;
        // data-binding id of the about text property
        notifyPropertyChanged(2);
    }
}
