/*
 * Declares the reader ad binding, which exposes an ad list, a FrameLayout root and three included
 * bindings. It keeps protected slots for two ads, an ad callback, reader and widget view objects
 * and three Boolean flags. Eight abstract setters are left for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.model.Ad;
import com.solranex.reader.viewObject.BookAdvertWidgetVO;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import ad.AdCallback;

/**
 * Abstract reader ad binding. addToLibraryBinding, readNowBinding and adBinding are nested bindings of
 * included layouts, not plain views.
 */
public abstract class ReaderAdsBinding extends ViewDataBinding {

    public final LayoutAdFullscreenBinding addToLibraryBinding;
    public final LayoutAdFullscreenToReadBinding readNowBinding;
    public final RecyclerView adList;
    public final FrameLayout root;
    public final AdvertAuthorBinding adBinding;
    /**
     * The flags are boxed Boolean, so each may be null as well as true or false, and showAdsFlag
     * and hideAdsFlag are stored as two independent values.
     */
    protected Boolean showAdsFlag;
    protected Boolean hideAdsFlag;
    protected Boolean nightModeFlag;
    protected ReaderSettingsVO readerSettings;
    protected BookReaderVO bookReader;
    protected BookAdvertWidgetVO advertWidget;
    /**
     * Top and bottom ads are two separate slots, each with its own setter.
     */
    protected Ad topAd;
    protected Ad bottomAd;
    protected AdCallback adCallback;

    protected ReaderAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutAdFullscreenBinding addToLibraryBinding
            , LayoutAdFullscreenToReadBinding readNowBinding
            , RecyclerView adList
            , FrameLayout root
            , AdvertAuthorBinding adBinding
    ) {
        // Stores the views and nested bindings it is given without checking them; each stays fixed
        // for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToLibraryBinding = addToLibraryBinding;
        this.readNowBinding = readNowBinding;
        this.adList = adList;
        this.root = root;
        this.adBinding = adBinding;
    }

    public abstract void setTopAd(Ad topAd);
    public abstract void setBottomAd(Ad bottomAd);
    public abstract void setReaderSettings(ReaderSettingsVO readerSettings);
    public abstract void setAdvertWidget(BookAdvertWidgetVO advertWidget);
    public abstract void setAdCallback(AdCallback adCallback);
    public abstract void setShowAdsFlag(Boolean showAdsFlag);
    public abstract void setHideAdsFlag(Boolean hideAdsFlag);
    public abstract void setNightModeFlag(Boolean nightModeFlag);
}
