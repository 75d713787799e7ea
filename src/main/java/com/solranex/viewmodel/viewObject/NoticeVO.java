package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.App;
import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.Synchronization;
import com.solranex.model.dto.notice_settings.NoticeSettings;
import com.solranex.model.notifications.NotificationsManager;
import com.solranex.model.notifications.Notifier;

import app.font.NoticeListAdapter;
import app.transform.NoticesToItems;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NoticeVO extends BaseNetworkSubscriberVO {

    @Inject
    protected DataManager dataManager;
    @Inject
    protected SettingsVO settingsVO;
    @Inject
    protected SyncVO syncVO;
    @Inject
    protected Synchronization synchronization;

    private ArrayList<NoticeItemVO> noticeList = new ArrayList<>();

    /**
     * Subscriptions
     */
    private Disposable noticeSubscription;
    private Disposable countForLastSubscription;
    private Disposable countSubscription;

    private int notReadCount;
    private boolean progress;
    private boolean noContent;
    private boolean noContentFailed;

    @Inject
    public NoticeVO() {
        App.getAppComponent().inject(this);
    }

    private Long getMaxId(List<NoticeItemVO> items) {
        long maxId = Long.MIN_VALUE;

        for (NoticeItemVO vo : items) {
            maxId = Math.max(maxId, vo.getNotice().getId());
        }

        return maxId;
    }

    @BindingAdapter("setListData")
    public static void setListData(RecyclerView recyclerView, ArrayList<NoticeItemVO> noticeData) {
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            if (noticeData != null) {
                recyclerView.setAdapter(new NoticeListAdapter(noticeData));
            }
        }
    }

    @Override
    protected void clear() {
        if (noticeList != null) {
            noticeList.clear();
        }
    }

    @Bindable
    public int getNotReadCount() {
        return notReadCount;
    }

    @Bindable
    public ArrayList<NoticeItemVO> getNoticeList() {
        return noticeList;
    }

    @Bindable
    public boolean isNoContent() {
        return noContent;
    }

    @Bindable
    public boolean isNoContentFailed() {
        return noContentFailed;
    }

    @Bindable
    public boolean isProgress() {
        return progress;
    }

    @Override
    protected void noContent() {
        if (syncVO.getSyncStatus("NOTICES") == -1L) {
            setNoContent(false);
            setNoContentFailed(true);
        } else if (syncVO.getSyncStatus("NOTICES") == 0L) {
            setProgress(true);
        } else {
            setNoContent(true);
            setNoContentFailed(false);
        }
    }

    @Override
    protected void noContentFail(Throwable e) {
        setNoContent(false);
        setNoContentFailed(true);
    }

    public void noticeNotReadCountSubscribe() {
        unSubscribe(countSubscription);

        dataManager.getNotRead()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<Integer>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    countSubscription = d;
                }

                @Override
                public void onNext(Integer count) {
                    setNotReadCount(count);
                }

                @Override
                public void onComplete() {
                }
            });
    }


    public void noticeSubscribe() {
        setProgress(true);
        unSubscribe(noticeSubscription);

        dataManager.getAllNotice()
            .map(new NoticesToItems(context))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<ArrayList<NoticeItemVO>>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    setProgress(false);
                    handleError(e);
                    setNoContentFailed(true);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    noticeSubscription = d;
                }

                @Override
                public void onNext(ArrayList<NoticeItemVO> items) {
                    setProgress(false);
                    // remove all remaining notifications

                    new Notifier().cancelAllNotifications();
                    noticeList.clear();

                    setNoContent(items.size() <= 0);

                    noticeList.addAll(items);
                    if (notReadCount > 0) {
                        dataManager.markReadNotice(getMaxId(items));
                        new NotificationsManager().setBadge();
                    }

                    notifyPropertyChanged(210);
                }

                @Override
                public void onComplete() {
                }
            });
    }

    public void onLoadMoreNotice() {
    }

    @Override
    public void onAttach(Context context, boolean forceRefresh) {
        super.onAttach(context, forceRefresh);
        noticeSubscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unSubscribe(noticeSubscription);
    }

    public void refreshNotice(View view) {
        setNoContent(false);
        setNoContentFailed(false);

        if (syncVO.getSyncStatus("NOTICES") == -1L) {
            synchronization.start("MANUAL");
        }

        noticeSubscribe();
    }


    public void setNoContent(boolean noContent) {
        this.noContent = noContent;
        notifyPropertyChanged(199);
    }

    public void setNoContentFailed(boolean noContentFailed) {
        this.noContentFailed = noContentFailed;
        notifyPropertyChanged(202);
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
        notifyPropertyChanged(207);

        final long checkPeriod = TimeUnit.HOURS.toMillis(24); // last notices we will get (for REMINDER check)
        final long showInterval = TimeUnit.DAYS.toMillis(3); // how often check will be shown

        // NOTICE SETTINGS REMINDER
        if (countForLastSubscription == null && notReadCount >= 10) {
            if (((System.currentTimeMillis() - settingsVO.getLastNoticeSettingsReminder()) >= showInterval)) {
                // we still can do reminder
                Observable.zip(dataManager.getNoticeSettings(), dataManager.getNotReadForLastTime(checkPeriod),
                    new io.reactivex.functions.BiFunction<NoticeSettings, Integer, NoticeSettings>() {
                        @Override
                        public NoticeSettings apply(NoticeSettings noticeSettings, Integer count) {
                            // count of not read messages for the check period
                            if (count > 10) {
                                // We can do reminder. but check that we still can
                                if ((System.currentTimeMillis() - settingsVO.getLastNoticeSettingsReminder()) >= showInterval) {
                                    if (!noticeSettings.isWasChanged()) {
                                        navigator.post(new ActionRelay.Action(-242));
                                    }
                                }
                            }
                            return noticeSettings;
                        }
                    }).subscribe(new Observer<NoticeSettings>() {
                    @Override
                    public void onComplete() {
                        countForLastSubscription = null;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        countForLastSubscription = d;
                    }

                    @Override
                    public void onNext(NoticeSettings noticeSettings) {
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
        }
    }

    public void setProgress(boolean progress) {
        if (progress) {
            setNoContent(false);
            setNoContentFailed(false);
        }
        this.progress = progress;
        notifyPropertyChanged(239);
    }

}
