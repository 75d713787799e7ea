/*
 * Exposes the notice-types list and the two empty-state texts, and keeps a NoticeSettingsVO for a
 * concrete binding to apply. getNoticeSettings returns the stored value, which is null until
 * setNoticeSettings has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

/**
 * Abstract binding of fragment_notice_settings: the list of notice types with the texts shown when
 * it is empty or failed to load.
 */
public abstract class NoticeSettingsBindingBase extends ViewDataBinding {
    public final RecyclerView mNoticeTypesRecyclerView;

    public final TextView tvNoContent;

    public final TextView tvNoContentFail;

    protected NoticeSettingsVO mNoticeSettings;

    /**
     * The RecyclerView and both texts arrive already resolved from the layout. The constructor
     * only stores them, so choosing which view shows is left to whoever sets the settings.
     */
    protected NoticeSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mNoticeTypesRecyclerView,
            TextView tvNoContent,
            TextView tvNoContentFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mNoticeTypesRecyclerView = mNoticeTypesRecyclerView;
        this.tvNoContent = tvNoContent;
        this.tvNoContentFail = tvNoContentFail;
    }

    public abstract void setNoticeSettings(NoticeSettingsVO noticeSettings);

    public NoticeSettingsVO getNoticeSettings() {
        return mNoticeSettings;
    }
}
