/*
 * Adds to BookDescriptionBase an author-name click that posts a navigation action, plus two
 * attachment flags kept in step by onAttach and onDetach.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.view.View;

import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.config.Config;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookDescriptionVO extends BookDescriptionBase {

    @Inject
    Config config;

    private boolean isAttached;

    @Inject
    BookDescriptionVO() {
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_author_name: {
                if(libraryCell != null && libraryCell.getBook() != null){
                    // Action -19 carries a URL built from the configured website URL, the author
                    // id and the book language. For example, author 42 in "en" gives the site URL
                    // followed by -u42?lang_content=en.
                    navigator.post(new ActionRelay.Action(-19,
                            config.getWebsiteUrl() + "-u" + libraryCell.getBook().getAuthorId() + "?lang_content=" + getBook().getLanguage()));
                }
                break;
            }
        }
    }

    public boolean isAttached() {
        return isAttached;
    }

    @Override
    public void onAttach(Context context, boolean resume) {
        super.onAttach(context, resume);
        attached = true;
        this.isAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
        this.isAttached = false;
        // A pending purchase flag is cleared on detach, and property 242 is notified so bound
        // views pick up the reset.
        if(wasPurchased){
            wasPurchased = false;
            notifyPropertyChanged(242);

        }
    }
}
