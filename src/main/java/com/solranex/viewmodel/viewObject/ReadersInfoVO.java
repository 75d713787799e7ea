/*
 * Fetches reader-information text from DataManager and holds it for data binding, with a binding
 * adapter that renders HTML into a WebView. The class is Singleton-scoped. It requests data once
 * in its constructor and again on each onAttach, and keeps the latest Disposable so that onDetach
 * can dispose it.
 */
package com.solranex.viewmodel.viewObject;

import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.InfoMaterial;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Singleton
public class ReadersInfoVO extends BaseVO {

    /**
     * Starts as an empty string rather than null, so the getter returns a value before the first
     * response arrives.
     */
    private String readersInfoText = "";

    private Disposable readersInfoSubscription;

    @Inject
    protected DataManager dataManager;

    @Inject
    ReadersInfoVO() {
        // Must run before getData, because getData reads dataManager.
        App.getAppComponent().inject(this);
        getData();
    }

    @Override
    protected void noContentFail(Throwable t) {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void clear() {

    }

    public void onAttach() {
        getData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        readersInfoSubscription.dispose();
    }

    private void getData() {
        // Passes the previous Disposable to unSubscribe before onSubscribe replaces the field with
        // the new one.
        unSubscribe(readersInfoSubscription);
        dataManager.getReadersInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoMaterial>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        readersInfoSubscription = d;
                    }

                    @Override
                    public void onNext(InfoMaterial infoMaterial) {
                        setReadersInfoText(infoMaterial.getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, and readersInfoText keeps its last value.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binding adapters
     */

    @BindingAdapter("showContent")
    public static void showContent(WebView webView, String content) {
        // For null content nothing is loaded, so the WebView keeps showing what it had before.
        if (content != null)
            webView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf-8", null);
    }

    /**
     * Setters and getters
     */

    public String getReadersInfoText() {
        return readersInfoText;
    }

    public void setReadersInfoText(String readersInfoText) {
        this.readersInfoText = readersInfoText;
        // Notifies bound observers after the field changes, so they read the new text through the
        // getter.
        notifyPropertyChanged(246);
    }
}
