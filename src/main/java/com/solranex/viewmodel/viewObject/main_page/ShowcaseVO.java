/*
 * Abstract base for a showcase view object that holds the widgets to show, flags for empty, failed
 * and loading states, and a pending DiffUtil result. setWidgets(List) computes a diff from the
 * current widgets to the new ones and then refills the same list object. The static setWidgets
 * binding method later either dispatches that diff to the existing ShowcaseAdapter or installs a
 * new adapter, and it clears the diff in both cases. Subclasses supply getData and retryableRetry.
 */
package com.solranex.viewmodel.viewObject.main_page;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.util.GenericListDiffCallback;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.font.ShowcaseAdapter;

import retry.Retryable;

public abstract class ShowcaseVO extends BaseNetworkSubscriberVO implements Retryable {
    @Inject
    protected DataManager dataManager;

    @Inject
    protected AuthVO authVO;

    @Inject
    protected SettingsVO settingsVO;

    protected List<WidgetVO> widgets = new ArrayList<>();

    private boolean isNoContent;
    private boolean isNoContentFail;
    private boolean isProgress;

    private DiffUtil.DiffResult diffResult;

    /**
     * Static and synchronized, so it locks on the class, and calls for every instance run one at a
     * time.
     */
    public synchronized static void setWidgets(final RecyclerView recyclerView, final List<WidgetVO> widgets, final ShowcaseVO vo) {
        // Without an adapter or a pending diff, a fresh adapter is set instead of dispatching updates.
        // The diff tells of the online list, so it goes only to an adapter that holds that list and
        // is given it again; the offline list (or a switch between the lists) gets a fresh adapter.
        if (recyclerView.getAdapter() == null || vo.getDiffResult() == null || widgets.isEmpty()
                || widgets != vo.widgets || ((ShowcaseAdapter) recyclerView.getAdapter()).widgets != widgets) {
            recyclerView.setAdapter(new ShowcaseAdapter(widgets, vo, vo.authVO, vo.settingsVO));
            recyclerView.setItemViewCacheSize(10);
            // The new adapter shows the list as it is, so a pending diff is spent.
            vo.setDiffResult(null);
            vo.notifyPropertyChanged(239);
        } else {
            if (vo.getDiffResult() != null) {
                vo.getDiffResult().dispatchUpdatesTo(recyclerView.getAdapter());
                vo.setDiffResult(null);
            }
        }
        vo.notifyPropertyChanged(239);
    }

    public boolean isNoContent() {
        return isNoContent;
    }

    public boolean isNoContentFail() {
        return isNoContentFail;
    }

    @Override
    public boolean isOfflineMode() {
        return isOfflineMode;
    }

    public boolean isProgress() {
        return isProgress;
    }

    /**
     * Retryable reports a failed state exactly when the no-content-fail flag is set, so the retry
     * UI follows that flag.
     */
    @Override
    public boolean isRetryableFailed() {
        return isNoContentFail();
    }

    @Override
    public String getErrorMessage() {
        return App.getInstance().getLocalizedContext().getString(R.string.no_content_main_fail);
    }

    abstract void getData();

    @Override
    protected void noContent() {
        setNoContent(true);
        setNoContentFail(false);
    }

    @Override
    protected void noContentFail(Throwable error) {
        setNoContent(false);
        setNoContentFail(true);
    }

    @Override
    protected void clear() {
        // Cleared in place rather than replaced, so an adapter holding this list sees it empty and
        // the identity check in the static setWidgets still matches.
        if (widgets != null) {
            widgets.clear();
        }
        notifyPropertyChanged(357);
    }

    /**
     * Injection happens in this constructor, so it is complete before any subclass constructor
     * body runs.
     */
    public ShowcaseVO() {
        App.getAppComponent().inject(this);
    }

    public void setNoContent(boolean noContent) {
        isNoContent = noContent;
        notifyPropertyChanged(199);
    }

    public void setNoContentFail(boolean noContentFail) {
        isNoContentFail = noContentFail;
        notifyPropertyChanged(201);
        notifyPropertyChanged(263);
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
        notifyPropertyChanged(239);
    }

    public List<WidgetVO> getWidgets() {
        return widgets;
    }

    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }

    public void setDiffResult(DiffUtil.DiffResult diffResult) {
        this.diffResult = diffResult;
    }

    public void setWidgets(List<WidgetVO> items) {
        // The diff is computed first, while widgets still holds the old entries, and with move
        // detection off; refilling the same list afterwards keeps widgets == vo.widgets true,
        // which lets the static setWidgets dispatch this diff instead of rebuilding the adapter.
        diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(this.widgets, items), false);
        widgets.clear();
        widgets.addAll(items);
        notifyPropertyChanged(357);
    }

    @Override
    public abstract void retryableRetry(View view);

}
