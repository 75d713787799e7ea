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
 * Abstract reader ad binding. topAdView, bottomAdView and adBinding are nested bindings of
 * included layouts, not plain views.
 */
public abstract class ReaderAdsBinding extends ViewDataBinding {

    public final TopAdViewBinding topAdView;
    public final BottomAdViewBinding bottomAdView;
    public final RecyclerView adList;
    public final FrameLayout adContainer;
    public final AdLayoutBinding adBinding;
    /**
     * The flags are boxed, so each can be null as well as true or false.
     */
    protected Boolean showAdsFlag;
    protected Boolean hideAdsFlag;
    protected Boolean nightModeFlag;
    protected ReaderSettingsVO readerSettings;
    protected BookReaderVO bookReader;
    protected BookAdvertWidgetVO advertWidget;
    protected Ad topAd;
    protected Ad bottomAd;
    protected AdCallback adCallback;

    protected ReaderAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopAdViewBinding topAdView
            , BottomAdViewBinding bottomAdView
            , RecyclerView adList
            , FrameLayout adContainer
            , AdLayoutBinding adBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topAdView = topAdView;
        this.bottomAdView = bottomAdView;
        this.adList = adList;
        this.adContainer = adContainer;
        this.adBinding = adBinding;
    }

    /**
     * Each setter replaces one stored value; subclasses decide which views are rebound.
     */
    public abstract void setTopAd(Ad topAd);
    public abstract void setBottomAd(Ad bottomAd);
    public abstract void setReaderSettings(ReaderSettingsVO readerSettings);
    public abstract void setAdvertWidget(BookAdvertWidgetVO advertWidget);
    public abstract void setAdCallback(AdCallback adCallback);
    public abstract void setShowAdsFlag(Boolean showAdsFlag);
    public abstract void setHideAdsFlag(Boolean hideAdsFlag);
    public abstract void setNightModeFlag(Boolean nightModeFlag);
}
