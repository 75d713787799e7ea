/*
 * Holds the app-wide synchronization state that views bind to and that a Synchronization engine
 * drives through callbacks. Per-step results live in syncStepStatus (0 running, -1 failed, above
 * zero done). syncStatus holds one of three sentinels that pick icons, colors and labels. The
 * onSync* callbacks update these fields, call notifyPropertyChanged so bound views refresh, and
 * save the @Expose fields as JSON in default SharedPreferences. startSync and refresh check
 * network, elapsed time and the in-progress flag before asking the engine to start.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.model.Synchronization;
import com.solranex.util.AppUtils;

import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import com.google.gson.annotations.Expose;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SyncVO extends BaseNetworkSubscriberVO {
    /**
     * SYNC_PROGRESS marks a running step and SYNC_FAILED a failed one; setStepSyncStatus treats
     * any value above zero as success.
     */
    public static final long SYNC_PROGRESS = 0;
    public static final long SYNC_FAILED = -1;
    /**
     * Four days after the last completed sync, isNeedUpdate turns true and the completed-state
     * icons and labels switch to their need-update variants.
     */
    public static final long NEED_UPDATE_THRESHHOLD =  TimeUnit.DAYS.toMillis(4);
    /**
     * PROGRESS is negative, unlike the drawable resource ids that COMPLETED and FAILED reuse as
     * status values.
     */
    private static final int PROGRESS = -12;
    private static final int COMPLETED = R.drawable.ic_sync_completed_24dp;
    private static final int FAILED = R.drawable.ic_sync_problem_24dp;
    private static final int NEED_UPDATE = R.drawable.ic_sync_update_24dp;

    /**
     * Keys of syncStepStatus; resetSteps, clear and onForceStopped each cover these same nine
     * steps.
     */
    public static final String PROFILE = "PROFILE";
    public static final String OFFLINE = "OFFLINE";
    public static final String LIBRARY = "LIBRARY";
    public static final String NOTICES = "NOTICES";
    public static final String INFO = "INFO";
    public static final String BOOKMARKS = "BOOKMARKS";
    public static final String CHAPTERS = "CHAPTERS";
    public static final String TEXTS = "TEXTS";
    public static final String GENRES = "GENRES";
    /**
     * Trigger names passed to Synchronization.start and kept in triggeredBy; handleError reports
     * errors to the user only for MANUAL and LOGIN.
     */
    public static final String TRIGGER_MANUAL = "MANUAL";
    public static final String TRIGGER_LOGIN = "LOGIN";
    public static final String TRIGGER_INTERNET_CONNECTED = "INTERNET_CONNECTED";
    public static final String TRIGGER_APP_RESUME = "APP_RESUME";
    public static final String TRIGGER_LANGUAGE = "LANGUAGE_CHANGE";
    public static final String TRIGGER_SCHEDULER = "SCHEDULER";
    public static final String TRIGGER_SCRIPT = "SCRIPT";

    /**
     * Set through setSynchronization; the start and stop paths skip the engine while it is null.
     */
    public Synchronization synchronization;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Minimum gap between completed syncs before refresh starts another, unless a step has failed.
     */
    private static final long RESTART_INTERVAL = TimeUnit.MINUTES.toMillis(10);
    @Expose
    private long lastCompletedSync;
    @Expose
    private long lastRecommendedSync;
    @Expose
    public long syncStartedAt = 0;

    @Expose
    private int syncStatus;
    @Expose
    private boolean partiallyCompleted = false;
    /**
     * Set by onRefreshLibraryComplete and cleared on a login-triggered start; while false, refresh
     * starts a sync even when its usual checks fail.
     */
    @Expose
    private boolean librarySynced = false;
    private String triggeredBy = TRIGGER_MANUAL;

    @Expose
    private int jobId = 0;

    /**
     * Step name to its latest status; resetSteps, clear and onForceStopped overwrite all nine
     * entries.
     */
    @Expose
    private HashMap<String, Long> syncStepStatus = new HashMap<>();

    public SyncVO() {
        App.getAppComponent().inject(this);
    }

    public static void bindSrcCompat(final ImageView imageView, final Drawable drawable){
        imageView.setImageDrawable(drawable);
    }

    /**
     * Tints the indeterminate spinner by multiplying its pixels with the given color.
     */
    public static void progressColor(ProgressBar progressBar, int color) {
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The value argument is not read; each call replaces any animation on the view with a fresh
     * expand_from_top animation and starts it.
     */
    public static void setTouchListener(View view, int value) {
        Animation animation = AnimationUtils.loadAnimation(App.getInstance(), R.anim.expand_from_top);
        view.clearAnimation();
        view.setAnimation(animation);
        animation.start();
    }

    public void setLastRecommendedSync(long lastRecommendedSync) {
        this.lastRecommendedSync = lastRecommendedSync;
    }

    private void checkIfCriticalJobsOk() {
    }

    @Override
    public void onAttach(Context context, boolean isRestored) {
        super.onAttach(context, isRestored);
    }

    /**
     * Marks all nine steps as running, so isSyncInProgress stays true until each step reports
     * back.
     */
    private void resetSteps() {
        syncStepStatus.put(PROFILE, SYNC_PROGRESS);
        syncStepStatus.put(OFFLINE, SYNC_PROGRESS);
        syncStepStatus.put(GENRES, SYNC_PROGRESS);
        syncStepStatus.put(LIBRARY, SYNC_PROGRESS);
        syncStepStatus.put(NOTICES, SYNC_PROGRESS);
        syncStepStatus.put(INFO, SYNC_PROGRESS);
        syncStepStatus.put(BOOKMARKS, SYNC_PROGRESS);
        syncStepStatus.put(CHAPTERS, SYNC_PROGRESS);
        syncStepStatus.put(TEXTS, SYNC_PROGRESS);
    }

    /**
     * Stops the engine, marks every step done and zeroes jobId and both timestamps. Because time
     * since 0 exceeds both thresholds, isNeedUpdate and canRefresh are then true.
     */
    @Override
    public void clear() {
        synchronization.stop();
        syncStepStatus.put(PROFILE, 1L);
        syncStepStatus.put(OFFLINE, 1L);
        syncStepStatus.put(LIBRARY, 1L);
        syncStepStatus.put(NOTICES, 1L);
        syncStepStatus.put(INFO, 1L);
        syncStepStatus.put(BOOKMARKS, 1L);
        syncStepStatus.put(CHAPTERS, 1L);
        syncStepStatus.put(TEXTS, 1L);
        syncStepStatus.put(GENRES, 1L);
        syncStatus = COMPLETED;
        jobId = 0;
        lastCompletedSync = 0;
        lastRecommendedSync = 0;
    }

    public void firstInit() {
        syncStatus = COMPLETED;
    }

    /**
     * In offline mode this posts navigator action -214 instead of syncing. Online, it starts a
     * manual sync only when an engine is set and none is running.
     */
    public void startSync(View view) {
        if(!networkStateProvider.getNetworkState().isOfflineMode()) {
            if (synchronization != null && !isInProgress()) {
                synchronization.start(TRIGGER_MANUAL);
            }
        } else {
            navigator.post(new ActionRelay.Action(-214));
        }
    }

    /**
     * The back control posts action -1; any other view posts -211.
     */
    public void dialogClick(View view) {
        if (view.getId() == R.id.syncDialogBack) {
            navigator.post(new ActionRelay.Action(-1));
        } else {
            navigator.post(new ActionRelay.Action(-211));
        }
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable t) {

    }

    /**
     * Every call first asks bound views to rebind. A sync starts when ten minutes have passed or a
     * step failed, the network is up and nothing is running. Otherwise it still starts if the
     * library has not been synced, without checking network or progress. Example: the last sync
     * five minutes ago, no failures and librarySynced true means nothing starts.
     */
    public void refresh(String trigger) {
        notifyPropertyChanged(BR._all);

        if (canRefresh() && AppUtils.isNetworkAvailable(App.getInstance()) && !isInProgress()) {
            if (synchronization!=null){
                synchronization.start(trigger);
            }
        } else {
            if (!librarySynced) {
                if (synchronization!=null){
                    synchronization.start(trigger);
                }
            }
        }
    }

    /**
     * With fromScript true the engine starts at once, skipping every check. Otherwise the call
     * goes through refresh(String), still tagged as a script trigger.
     */
    public void refresh(boolean fromScript) {
        if (fromScript && synchronization != null) {
            synchronization.start(TRIGGER_SCRIPT);
            return;
        }
        refresh(TRIGGER_SCRIPT);
    }

    public void stop() {
        if (synchronization != null) {
            synchronization.stop();
        }
    }

    public void setJobId(int id) {
        this.jobId = id;
        notifyPropertyChanged(BR._all);
    }

    public int getJobId() {
        return jobId;
    }

    /**
     * Shows only the time when the last sync was under a day ago, else time and date. A sync 30
     * hours ago gives the full pattern; after clear the timestamp is 0, so the epoch date is
     * shown.
     */
    public String getLastUpdateString() {
        String dateFormat = System.currentTimeMillis() - lastCompletedSync >= TimeUnit.DAYS.toMillis(1)
                ? "HH:mm - dd.MM.yy"
                : "HH:mm";
        return new SimpleDateFormat(dateFormat).format(new Date(lastCompletedSync));
    }

    public long getLastUpdate() {
        return lastCompletedSync;
    }

    public long getLastCompletedSync() {
        return lastCompletedSync;
    }

    public long getLastRecommendedSync() {
        return lastRecommendedSync;
    }

    /**
     * True when RESTART_INTERVAL has passed since the last completed sync or any step is failed;
     * with lastCompletedSync 0 it is always true.
     */
    public boolean canRefresh() {
        return System.currentTimeMillis() - lastCompletedSync >= RESTART_INTERVAL || isSyncFailed();
    }

    /**
     * An unknown step reads as SYNC_FAILED here, though isSyncFailed only scans keys that exist.
     */
    public long getSyncStatus(String step) {
        return syncStepStatus.containsKey(step) ? syncStepStatus.get(step).longValue() : SYNC_FAILED;
    }

    /**
     * Records a step result; a SYNC_FAILED value also switches the whole sync to FAILED through
     * onSyncFailed, which saves state.
     */
    public void setStepSyncStatus(String step, long status) {
        syncStepStatus.put(step, status);
        BaseBundle bundle = new Bundle();
        bundle.putString("sync_step", step);
        bundle.putString("step_status", status > 0 ? "SUCCESS" : status == SYNC_FAILED ? "FAILED" : "PROGRESS");
        if (status == SYNC_FAILED) {
            onSyncFailed();
        }
    }

    /**
     * One failed step is enough to make the whole sync count as failed.
     */
    public boolean isSyncFailed() {
        for (Map.Entry<String, Long> pair : syncStepStatus.entrySet()) {
            if (pair.getValue() == SYNC_FAILED) {
                return true;
            }
        }
        return false;
    }

    public boolean isSyncInProgress() {
        for (Map.Entry<String, Long> pair : syncStepStatus.entrySet()) {
            if (pair.getValue() == SYNC_PROGRESS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finished means no step is failed or running, which also holds for an empty map.
     */
    public boolean isSyncFinished() {
        return !isSyncFailed() && !isSyncInProgress();
    }

    public boolean isNeedUpdate() {
        return System.currentTimeMillis() - lastCompletedSync >= NEED_UPDATE_THRESHHOLD;
    }

    /**
     * Completed shows the need-update icon once four days pass and failed shows the problem icon;
     * PROGRESS or any other value shows the progress icon.
     */
    public Drawable getIcon() {
        int drawable;
        switch (syncStatus) {
            case COMPLETED: drawable = isNeedUpdate() ? NEED_UPDATE : COMPLETED; break;
            case FAILED: drawable = FAILED; break;
            default: drawable = R.drawable.ic_sync_progress_24dp;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    public Drawable getSelectedIcon() {
        int drawable;
        switch (syncStatus) {
            case COMPLETED: drawable = isNeedUpdate() ? R.drawable.ic_sync_need_update_alert_24dp : R.drawable.ic_sync_completed_select_24dp; break;
            case FAILED: drawable = R.drawable.ic_sync_problem_red_24dp; break;
            default: drawable = R.drawable.ic_sync_progress_select_24dp;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    /**
     * Unlike getIcon, the drawer and dialog variants also show the alert icon when the last sync
     * only partly completed.
     */
    public Drawable getDrawerIcon() {
        int drawable;
        switch (syncStatus) {
            case COMPLETED: drawable = (partiallyCompleted || isNeedUpdate()) ? R.drawable.ic_sync_need_update_alert_24dp : R.drawable.drawer_ic_settings_black_24dp; break;
            case FAILED: drawable = R.drawable.ic_sync_problem_red_24dp; break;
            default: drawable = R.drawable.ic_sync_progress_grey_24dp;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    public Drawable getDrawerSelectedIcon() {
        int drawable;
        switch (syncStatus) {
            case COMPLETED: drawable = (partiallyCompleted || isNeedUpdate()) ? R.drawable.ic_sync_need_update_alert_24dp : R.drawable.drawer_ic_settings_select_24dp; break;
            case FAILED: drawable = R.drawable.ic_sync_problem_red_24dp; break;
            default: drawable = R.drawable.ic_sync_progress_select_24dp;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    public Drawable getDialogIcon() {
        int drawable;
        switch (syncStatus) {
            case COMPLETED: drawable = (partiallyCompleted || isNeedUpdate()) ? R.drawable.ic_sync_need_update_alert_24dp : R.drawable.ic_sync_completed_grey_24dp; break;
            case FAILED: drawable = R.drawable.ic_sync_problem_red_24dp; break;
            default: drawable = R.drawable.ic_sync_progress_grey_24dp;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    /**
     * Orange when a completed sync is stale or partial, red on failure, and the platform tertiary
     * text color otherwise.
     */
    public int getSyncStatusNameColor() {
        switch (syncStatus) {
            case COMPLETED: return (isNeedUpdate() || partiallyCompleted) ? ContextCompat.getColor(App.getInstance(),R.color.alert_orange) : ContextCompat.getColor(App.getInstance(),android.R.color.tertiary_text_dark);
            case FAILED: return ContextCompat.getColor(App.getInstance(),R.color.red_alert);
            default: return ContextCompat.getColor(App.getInstance(),android.R.color.tertiary_text_dark);
        }
    }

    /**
     * Partial completion takes precedence over staleness, and an unset status of 0 reads as
     * completed.
     */
    public String getSyncStatusName() {
        switch (syncStatus) {
            case COMPLETED:
                if (partiallyCompleted) return App.getInstance().getLocalizedContext().getString(R.string.dialog_sync_partially_completed);
                return isNeedUpdate() ? App.getInstance().getLocalizedContext().getString(R.string.dialog_sync_need_update) : App.getInstance().getLocalizedContext().getString(R.string.dialog_sync_completed);
            case FAILED: return App.getInstance().getLocalizedContext().getString(R.string.dialog_sync_failed);
            case PROGRESS: return App.getInstance().getLocalizedContext().getString(R.string.dialog_sync_progress);
            default: return App.getInstance().getLocalizedContext().getString(R.string.dialog_sync_completed);
        }
    }

    /**
     * Errors are always logged, but the base error handling runs only for manual or login
     * triggers, so background syncs fail quietly; triggeredBy defaults to MANUAL before any start.
     */
    @Override
    public void handleError(Throwable e) {
        Timber.e(e, "SyncVO handleError");
        if (TRIGGER_MANUAL.equals(triggeredBy) || TRIGGER_LOGIN.equals(triggeredBy)) {
            super.handleError(e);
        }
        if (errorHelper.getOnlyIfConnectionError(e) == null && !errorHelper.handleFullDiskError(e)) {
            new Bundle().putString("sync_error_report", errorHelper.createReportError(e));
        }
    }

    /**
     * Based on syncStatus alone, not on the per-step map.
     */
    public boolean isInProgress() {
        return syncStatus == PROGRESS;
    }

    public boolean getPartiallyCompleted() {
        return partiallyCompleted;
    }

    public void setPartiallyCompleted(boolean partiallyCompleted) {
        this.partiallyCompleted = partiallyCompleted;
        this.notifyPropertyChanged(316);
    }

    @Override
    public ActionRelay getNavigator() {
        return navigator;
    }

    public void onActivityCreated () {
        checkIfCriticalJobsOk();
    }

    public void setSynchronization(Synchronization synchronization) {
        this.synchronization = synchronization;
    }

    /**
     * Marks the sync as partially completed and rebinds the affected properties; syncStatus itself
     * is unchanged.
     */
    public void onError(Throwable e) {
        partiallyCompleted = true;
        notifyPropertyChanged(128);
        notifyPropertyChanged(316);
    }

    public boolean getNetworkState() {
        return AppUtils.isNetworkAvailable(App.getInstance());
    }

    /**
     * State is saved whenever the view object is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        save();
    }


    private void save() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        sp.edit().putString(SyncVO.class.getName(), gson.toJson(this)).apply();
    }

    /**
     * Marks every step done through setStepSyncStatus. Value 1 counts as success, so no failure
     * path runs, and syncStatus is left as it was.
     */
    public void onForceStopped() {
        setStepSyncStatus(PROFILE, 1);
        setStepSyncStatus(OFFLINE, 1);
        setStepSyncStatus(LIBRARY, 1);
        setStepSyncStatus(NOTICES, 1);
        setStepSyncStatus(INFO, 1);
        setStepSyncStatus(BOOKMARKS, 1);
        setStepSyncStatus(CHAPTERS, 1);
        setStepSyncStatus(TEXTS, 1);
        setStepSyncStatus(GENRES, 1);
    }

    /**
     * Saves with partiallyCompleted true and the previous status and steps before resetting, so
     * the stored copy looks partial if the app stops mid-sync. In memory the flag is false again
     * and the status is PROGRESS. A login trigger also clears librarySynced, so refresh will retry
     * the library.
     */
    public void onSyncStarted(String triggeredBy) {
        if (triggeredBy != null && triggeredBy.equals(TRIGGER_LOGIN)) {
            librarySynced = false;
        }
        partiallyCompleted = true;
        save();
        syncStartedAt = System.currentTimeMillis();
        resetSteps();
        syncStatus = PROGRESS;
        partiallyCompleted = false;
        this.triggeredBy = triggeredBy;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Stamping lastCompletedSync here restarts both the ten-minute refresh gap and the four-day
     * need-update timer.
     */
    public void onSyncFinished() {
        syncStatus = COMPLETED;
        lastCompletedSync = System.currentTimeMillis();
        notifyPropertyChanged(BR._all);
        save();
    }

    public void onSyncFailed() {
        syncStatus = FAILED;
        notifyPropertyChanged(BR._all);
        save();
    }

    /**
     * Stores a snapshot marked completed, partial and library-synced. It then puts the in-memory
     * status back to PROGRESS with partiallyCompleted false.
     */
    public void onRefreshLibraryComplete(){
        syncStatus = COMPLETED;
        partiallyCompleted = true;
        librarySynced = true;
        save();
        syncStatus = PROGRESS;
        partiallyCompleted = false;
    }

    public void onRefreshLibraryError() {
    }
}
