/*
 * Loads one contest by id through DataManager and exposes it to data binding as a commentable
 * item. The constructor injects, stores the id and starts getData. The result is handled on the
 * main thread, where the contest is stored, bound properties are refreshed and progress is
 * cleared. Comments are always reported as allowed, and clear() disposes a pending request.
 */
package com.solranex.viewmodel.viewObject.comments;

import android.text.Html;
import android.view.View;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Contest;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;

import io.reactivex.Observer;

import javax.inject.Inject;

import commenting.CommentableItem;

public class CommentedContestVO extends BaseNetworkSubscriberVO implements CommentableItem {
    public static final String type = "contest";

    @Inject
    DataManager dataManager;

    private Contest contest;
    private boolean fail;
    private boolean progress;
    private int id;
    private io.reactivex.disposables.Disposable disposable;

    public CommentedContestVO(int id) {
        App.getAppComponent().inject(this);
        this.id = id;
        getData(id);
    }

    public void click(View v) {
    }

    private void getData(int id) {
        // Resets fail and shows progress before subscribing.
        setFail(false);
        setProgress(true);
        dataManager.getContest(id)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Contest>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Kept so clear() can dispose the request; it stays null until onSubscribe
                        // runs.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Contest contest) {
                        // No language check is made here, so any contest that arrives is stored.
                        CommentedContestVO.this.contest = contest;
                        notifyPropertyChanged(328);
                        notifyPropertyChanged(82);
                        notifyPropertyChanged(71);
                        setProgress(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The stack trace is printed before the base class handles the error, then
                        // progress is cleared.
                        throwable.printStackTrace();
                        handleError(throwable);
                        setProgress(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public boolean isProgress() {
        return progress;
    }

    private void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(239);
    }

    public boolean isFail() {
        return fail;
    }

    @Override
    protected void clear() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void noContent() {
        // Both noContent and noContentFail only raise the fail flag.
        setFail(true);
    }

    @Override
    protected void noContentFail(Throwable error) {
        setFail(true);
    }

    private void setFail(boolean fail) {
        this.fail = fail;
        notifyPropertyChanged(102);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void canLoadComments(Observer<Boolean> observer) {
        // Answers true at once without keeping the observer; a null observer is ignored.
        if (observer != null)
            observer.onNext(true);
    }

    public String getTitle() {
        return contest == null ? null : contest.getTitle();
    }

    public String getDescription() {
        // The HTML description is parsed into styled text and then flattened to a plain string, so
        // markup is dropped; for example, "<b>Win</b>" gives "Win".
        return contest == null ? null : String.valueOf(Html.fromHtml(contest.getDescription()));
    }

    public String getCover() {
        return contest == null ? null : contest.getAvatar();
    }

    @Override
    public String getLanguage() {
        // Falls back to "ru" while no contest is loaded.
        return contest != null ? contest.getLanguage() : "ru";
    }

}
