/*
 * Loads one blog by id and exposes it to data binding as a commentable item. The constructor
 * injects dependencies, stores the id and immediately starts getData. Results are handled on the
 * Android main thread, where the blog is stored, bound properties are refreshed and the progress
 * flag is cleared. Errors go to the base class's handleError. Title, description and cover read
 * from the loaded blog and return null until it arrives, and every non-null observer asking about
 * comments is told they are allowed.
 */
package com.solranex.viewmodel.viewObject.comments;

import android.view.View;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Blog;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;

import io.reactivex.Observer;

import javax.inject.Inject;

import commenting.CommentableItem;

public class CommentedBlogVO extends BaseNetworkSubscriberVO implements CommentableItem {
    public static final String type = "blog";

    @Inject
    DataManager dataManager;

    private Blog blog;
    private boolean fail;
    private boolean progress;
    private int id;
    private io.reactivex.disposables.Disposable disposable;

    public CommentedBlogVO(int id) {
        // Injection must come before getData, because getData uses dataManager at once.
        App.getAppComponent().inject(this);
        this.id = id;
        getData(id);
    }

    public void click(View v) {
    }

    private void getData(int id) {
        // Resets fail and turns progress on before the request, so bound views show loading before
        // any result.
        setFail(false);
        setProgress(true);
        dataManager.getBlog(id)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Blog>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Kept so clear() can cancel the request; it stays null until onSubscribe
                        // runs.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Blog blog) {

                        // Russian-language blogs are not shown; hand control back to the navigator
                        if (blog.getLanguage().equals("ru")){
                            // In this branch the blog is not stored and progress is left on; the
                            // two navigator actions are posted in this order.
                            navigator.post(new ActionRelay.Action(-1));
                            navigator.post(new ActionRelay.Action(-510));
                            return;
                        }

                        CommentedBlogVO.this.blog = blog;
                        // Raised after the field assignment so bound getters read the new blog.
                        notifyPropertyChanged(328);
                        notifyPropertyChanged(82);
                        notifyPropertyChanged(71);
                        setProgress(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Error handling is delegated to the base class, then progress is cleared;
                        // fail is set only through noContent and noContentFail.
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
        // Both noContent and noContentFail only raise the fail flag and leave progress as it is.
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
        // Pushes true synchronously and keeps no reference to the observer; a null observer is
        // ignored.
        if (observer != null)
            observer.onNext(true);
    }

    public String getTitle() {
        return blog == null ? null : blog.getTitle();
    }

    public String getDescription() {
        // The description shows the blog's user name, not a text body.
        return blog == null ? null : blog.getUserName();
    }

    public String getCover() {
        return blog == null ? null : blog.getUserAvatar();
    }

    @Override
    public String getLanguage() {
        // Falls back to "ru" while no blog is loaded.
        return blog != null ? blog.getLanguage() : "ru";
    }


}
