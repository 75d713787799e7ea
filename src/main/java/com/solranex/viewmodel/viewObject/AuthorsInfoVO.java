/*
 * Holds the authors' information text as a bindable, Singleton-scoped view object that loads the
 * text from DataManager and receives results on the Android main thread. The constructor starts
 * the first load, and onAttach repeats it. Each load first passes the previous subscription to
 * unSubscribe before opening a new one. setAuthorsInfoText stores the content and raises a
 * property-change notification so bound views refresh, and showContent renders such HTML into a
 * WebView.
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
public class AuthorsInfoVO extends BaseVO {

    private String authorsInfoText = "";
    private Disposable authorsInfoSubscription;

    @Inject
    protected DataManager dataManager;

    @Inject
    AuthorsInfoVO() {
        super();
        // The component injects dataManager here because getData runs next, still inside the
        // constructor, before the factory's own field assignments happen.
        App.getAppComponent().inject(this);

        getData();
    }

    private void getData() {
        unSubscribe(authorsInfoSubscription);

        // observeOn moves onNext to the main thread, where the property change is raised. Errors
        // are only printed and leave the previous text in place.
        dataManager.getAuthorsInfo()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoMaterial>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        authorsInfoSubscription = disposable;
                    }

                    @Override
                    public void onNext(InfoMaterial infoMaterial) {
                        setAuthorsInfoText(infoMaterial.getContent());
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // no action
                    }
                });
    }

    public static void showContent(WebView view, String html) {
        // A null html leaves the WebView unchanged; otherwise the content is loaded as UTF-8 HTML
        // with no base URL.
        if (html != null) {
            view.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
        }
    }

    public String getAuthorsInfoText() {
        return authorsInfoText;
    }

    @Override
    protected void clear() {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }

    public void onAttach() {
       getData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        authorsInfoSubscription.dispose();
    }

    public void setAuthorsInfoText(String authorsInfoText) {
        this.authorsInfoText = authorsInfoText;
        // Notifies observers of the binding property with the numeric id passed here, so bound
        // views refresh after each successful load.
        notifyPropertyChanged(27);
    }
}
