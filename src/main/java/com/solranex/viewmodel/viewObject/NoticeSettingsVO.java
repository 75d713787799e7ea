/*
 * Singleton view object for the notice settings screen. It loads NoticeSettings from DataManager
 * when attached, wraps each NoticeTypeOptions in a NoticeTypeOptionsVO for the options list, and
 * saves the settings back when detached. Once a load has succeeded, later attaches reuse the
 * loaded object instead of loading again. Progress, empty-content and load-failure flags are bound
 * properties, and a failed load sets only the failure flag.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.notice_settings.NoticeSettings;
import com.solranex.model.dto.notice_settings.NoticeTypeOptions;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.font.NoticeOptionsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NoticeSettingsVO extends BaseVO {
    @Inject
    DataManager dataManager;

    /**
     * Bound state flags; setProgress(true) clears the other two.
     */
    private boolean progress;
    private boolean noContent;
    private boolean noContentFailed;

    private NoticeSettings noticeSettings;
    /**
     * Set in onSubscribe of the current load so that onDetach and loadSettings can end it.
     */
    private Disposable settingsSubscription;
    /**
     * Null until the first successful load, then cleared and refilled in place on each later one.
     */
    private List<NoticeTypeOptionsVO> noticeTypeOptionsVOList;

    @Inject
    public NoticeSettingsVO() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onAttach(Context context, boolean firstAttach) {
        super.onAttach(context, firstAttach);
        // Loads on the first attach, or again while nothing was loaded yet. Later attaches reuse
        // what was already loaded.
        if (firstAttach || noticeSettings == null) {
            loadSettings();
        }

        // no new settings in case of reopening
    }

    /**
     * Ends an unfinished load, then saves the held settings, marked as changed every time whether
     * or not anything was edited. Nothing is saved if no load has succeeded yet.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (settingsSubscription != null && !settingsSubscription.isDisposed()) {
            unSubscribe(settingsSubscription);
        }

        if (noticeSettings != null) {
            // saving notice settings after leaving the screen
            noticeSettings.setWasChanged(true);
            dataManager.saveNoticeSettings(noticeSettings);
        }
    }

    /**
     * Passes the previous subscription to unSubscribe before starting a new load; on the first
     * call it is still null.
     */
    private void loadSettings() {
        unSubscribe(settingsSubscription);

            // Delivered on the main thread because setNoticeSettings raises bound properties.
            // Errors set the failure flag, and the previous settings stay in place.
            dataManager.getNoticeSettings()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NoticeSettings>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            settingsSubscription = d;
                        }

                        @Override
                        public void onNext(NoticeSettings noticeSettings) {
                            if (noticeSettings != null) {
                                setNoContentFailed(false);
                                setNoticeSettings(noticeSettings);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setNoContentFailed(true);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
    }

    /**
     * Click entry point that reruns the load; the View argument is ignored.
     */
    public void refreshSettings(View v) {
        loadSettings();
    }

    /**
     * Returns the first item whose options type equals the given type, or null when none matches.
     * The list is null before the first successful load, so call this only after settings have
     * arrived.
     */
    public NoticeTypeOptionsVO getItemByType(String type) {
        for (NoticeTypeOptionsVO item : noticeTypeOptionsVOList) {
            if (item.getOptions().getType().equals(type)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Fills the notice options list, or refreshes the adapter if it already has items.
     * @param noticeOptionsRecyclerView list to fill
     * @param dataList data object to fill the adapter with
     */
    public static void setListData(RecyclerView noticeOptionsRecyclerView, List<NoticeTypeOptionsVO> dataList) {

        // An adapter with zero items counts as absent and is replaced; a null list then leaves the
        // view untouched.
        if (noticeOptionsRecyclerView.getAdapter() == null || noticeOptionsRecyclerView.getAdapter().getItemCount() == 0) {
            if (dataList != null) {
                noticeOptionsRecyclerView.setAdapter(new NoticeOptionsAdapter(dataList));
            }
        } else {
            // Once an adapter has items it is kept and only told to rebind. setNoticeSettings
            // refills the same list object rather than replacing it.
            noticeOptionsRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public NoticeSettings getNoticeSettings() {
        return noticeSettings;
    }

    /**
     * Clears and rebuilds the wrapper list in the order returned by getNoticeTypeOptions, then
     * raises properties 211 and 213.
     */
    private void setNoticeSettings(NoticeSettings noticeSettings) {
        this.noticeSettings = noticeSettings;
        if (noticeTypeOptionsVOList == null) {
            noticeTypeOptionsVOList = new ArrayList<>();
        }
        noticeTypeOptionsVOList.clear();
        for (NoticeTypeOptions options : noticeSettings.getNoticeTypeOptions()) {
            noticeTypeOptionsVOList.add(new NoticeTypeOptionsVO(options));
        }
        notifyPropertyChanged(211);
        notifyPropertyChanged(213);
    }

    public boolean isProgress() {
        return progress;
    }

    /**
     * Turning progress on clears the empty and failure flags first; turning it off leaves them as
     * they are.
     */
    public void setProgress(boolean progress) {
        if (progress) {
            setNoContent(false);
            setNoContentFailed(false);
        }

        this.progress = progress;
        notifyPropertyChanged(239);
    }

    public boolean isNoContent() {
        return noContent;
    }

    public void setNoContent(boolean noContent) {
        this.noContent = noContent;
        notifyPropertyChanged(199);
    }

    public boolean isNoContentFailed() {
        return noContentFailed;
    }

    public void setNoContentFailed(boolean noContentFailed) {
        this.noContentFailed = noContentFailed;
        notifyPropertyChanged(202);
    }

    public List<NoticeTypeOptionsVO> getNoticeTypeOptionsVOList() {
        return noticeTypeOptionsVOList;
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

}
