/*
 * Represents a user as a commentable item of type "author". It loads the user through DataManager
 * as soon as it is constructed. The user's name and avatar serve as title and cover, both null
 * until loading succeeds. A progress flag is true while the request runs. A fail flag is raised by
 * noContent and noContentFail, while load errors go to the base class's handleError. Comments can
 * always be loaded, and the language comes from the user's content setting, defaulting to "en".
 */
package com.solranex.viewmodel.viewObject.comments;

import android.view.View;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.User;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import commenting.CommentableItem;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CommentedAuthorVO extends BaseNetworkSubscriberVO implements CommentableItem {

    public static final String type = "author";
    private int id;
    @Inject
    SettingsVO settingsVO;
    @Inject
    DataManager dataManager;

    private User user;
    private boolean fail;
    private boolean progress;
    private Disposable disposable;

    /**
     * Injection must precede getData, which uses the injected dataManager immediately.
     */
    public CommentedAuthorVO(int id) {
        super();
        App.getAppComponent().inject(this);
        this.id = id;
        getData(id);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getTitle() {
        if (user == null) {
            return null;
        }
        return user.getName();
    }

    public String getDescription() {
        return null;
    }

    public String getCover() {
        if (user == null) {
            return null;
        }
        return user.getAvatar();
    }

    @Override
    public void canLoadComments(Observer<Boolean> observer) {
        // Always reports true, on the caller's thread, and never completes the observer.
        if (observer != null) {
            observer.onNext(true);
        }
    }

    @Override
    public String getLanguage() {
        // Uses the code of the user's content language, or "en" when none is set.
        return settingsVO.getUserContentLanguage() != null? settingsVO.getUserContentLanguage().getCode() : "en";
    }

    @Override
    protected void clear() {
        // Cancels the user request if it has started; a second call disposes it again.
        if (disposable != null) {
            disposable.dispose();
        }

    }

    public boolean isFail() {
        return fail;
    }

    public boolean isProgress() {
        return progress;
    }

    @Override
    protected void noContent() {
        setFail(true);
    }

    @Override
    protected void noContentFail(Throwable e) {
        setFail(true);
    }

    private void setFail(boolean fail) {
        this.fail = fail;
        notifyPropertyChanged(102);
    }

    public void click(View view) {

    }

    private void getData(int userId) {
        // Each load starts by clearing the fail flag and raising progress.
        setFail(false);
        setProgress(true);
        dataManager.getUser(userId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new Observer<User>() {
                    @Override
                    public void onError(Throwable e) {
                        // Progress is cleared only after handleError has run.
                        handleError(e);
                        setProgress(false);
                    }

                    @Override
                    public void onNext(User user) {
                        // Title, cover and the related bindings are refreshed through their fixed
                        // property ids once the user arrives.
                        CommentedAuthorVO.this.user = user;
                        notifyPropertyChanged(328);
                        notifyPropertyChanged(82);
                        notifyPropertyChanged(71);
                        setProgress(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that clear can cancel the request.
                        disposable = d;

                    }
                });
    }

    private void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(239);
    }
}
