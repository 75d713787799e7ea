/*
 * Declares the binding for a book details tab that shows a trailer in a WebView, with the video
 * URL as its only bindable variable. Subclasses implement setVideoUrl, and getVideoUrl returns the
 * protected videoUrl field. inflate creates the view from item_book_details_tabs_booktrailer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class BookTrailerTabBinding extends ViewDataBinding {

    @NonNull
    public final WebView trailerWebView;

    @Bindable
    protected String videoUrl;

    protected BookTrailerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView trailerWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trailerWebView = trailerWebView;
    }

    public abstract void setVideoUrl(@Nullable String videoUrl);

    public String getVideoUrl() {
        return videoUrl;
    }

    @NonNull
    public static BookTrailerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookTrailerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast relies on item_book_details_tabs_booktrailer binding to a BookTrailerTabBinding
        // subclass.
        return (BookTrailerTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_tabs_booktrailer, parent, attachToParent, _bindingComponent);
    }
}
