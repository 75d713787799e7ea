/*
 * Stores twenty-three views of the settings screen as final fields, plus two bound values,
 * SettingsVO and SyncVO, each with an abstract setter and a getter for its protected field.
 * Several public view fields carry an m prefix although they are final view references, not bound
 * state. mBaseUrlImage, mWebsiteUrlImage and mAudioSdCardRow are typed TextView, so code using
 * them gets only TextView methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

/**
 * Abstract binding of fragment_settings: the settings screen with its reading, audio, analytics,
 * notice, scoring, sync and debug URL rows, bound to the settings and sync view objects.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final TextView audioSdCardSubtitle;

    /**
     * One of four SwitchCompat fields. The audio, screen-control and volume-key switches sit
     * beside title and subtitle TextViews, while the analytics switch has a title only.
     */
    public final SwitchCompat mAudioSdCardSwitch;

    public final TextView audioSdCardTitle;

    public final TextView audioTitle;

    public final TextView mBaseUrlImage;

    public final TextView customBaseUrlTitle;

    public final TextView mWebsiteUrlImage;

    public final TextView customWebsiteUrlTitle;

    public final TextView mAudioSdCardRow;

    public final SwitchCompat mAnalyticsSwitch;

    public final TextView enableAnalyticsTitle;

    public final TextView enableScreenControlSubtitle;

    public final SwitchCompat mScreenControlSwitch;

    public final TextView enableScreenControlTitle;

    /**
     * mOpenSettingsRow and mScoringRow are LinearLayouts, so they act as containers; none of their
     * child views are exposed as fields unless listed here.
     */
    public final LinearLayout mOpenSettingsRow;

    public final TextView readerSettingsTitle;

    public final LinearLayout mScoringRow;

    public final TextView tvNoticeScoring;

    public final TextView tvNoticeSettings;

    public final TextView tvSync;

    public final TextView useVolumeKeysSubtitle;

    public final SwitchCompat mVolumeKeysSwitch;

    public final TextView useVolumeKeysTitle;

    /**
     * Both bound values start null. getSettings and getSync return whatever a subclass's setter
     * last stored.
     */
    protected SettingsVO mSettings;

    protected SyncVO mSync;

    /**
     * The parameter order must match the order in which the generated subclass passes the views.
     * Many neighbours share the type TextView, so a swapped pair still compiles but assigns the
     * wrong views to the fields.
     */
    protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView audioSdCardSubtitle,
            SwitchCompat mAudioSdCardSwitch,
            TextView audioSdCardTitle,
            TextView audioTitle,
            TextView mBaseUrlImage,
            TextView customBaseUrlTitle,
            TextView mWebsiteUrlImage,
            TextView customWebsiteUrlTitle,
            TextView mAudioSdCardRow,
            SwitchCompat mAnalyticsSwitch,
            TextView enableAnalyticsTitle,
            TextView enableScreenControlSubtitle,
            SwitchCompat mScreenControlSwitch,
            TextView enableScreenControlTitle,
            LinearLayout mOpenSettingsRow,
            TextView readerSettingsTitle,
            LinearLayout mScoringRow,
            TextView tvNoticeScoring,
            TextView tvNoticeSettings,
            TextView tvSync,
            TextView useVolumeKeysSubtitle,
            SwitchCompat mVolumeKeysSwitch,
            TextView useVolumeKeysTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioSdCardSubtitle = audioSdCardSubtitle;
        this.mAudioSdCardSwitch = mAudioSdCardSwitch;
        this.audioSdCardTitle = audioSdCardTitle;
        this.audioTitle = audioTitle;
        this.mBaseUrlImage = mBaseUrlImage;
        this.customBaseUrlTitle = customBaseUrlTitle;
        this.mWebsiteUrlImage = mWebsiteUrlImage;
        this.customWebsiteUrlTitle = customWebsiteUrlTitle;
        this.mAudioSdCardRow = mAudioSdCardRow;
        this.mAnalyticsSwitch = mAnalyticsSwitch;
        this.enableAnalyticsTitle = enableAnalyticsTitle;
        this.enableScreenControlSubtitle = enableScreenControlSubtitle;
        this.mScreenControlSwitch = mScreenControlSwitch;
        this.enableScreenControlTitle = enableScreenControlTitle;
        this.mOpenSettingsRow = mOpenSettingsRow;
        this.readerSettingsTitle = readerSettingsTitle;
        this.mScoringRow = mScoringRow;
        this.tvNoticeScoring = tvNoticeScoring;
        this.tvNoticeSettings = tvNoticeSettings;
        this.tvSync = tvSync;
        this.useVolumeKeysSubtitle = useVolumeKeysSubtitle;
        this.mVolumeKeysSwitch = mVolumeKeysSwitch;
        this.useVolumeKeysTitle = useVolumeKeysTitle;
    }

    public abstract void setSettings(SettingsVO settings);

    public SettingsVO getSettings() {
        return mSettings;
    }

    public abstract void setSync(SyncVO sync);

    public SyncVO getSync() {
        return mSync;
    }
}
