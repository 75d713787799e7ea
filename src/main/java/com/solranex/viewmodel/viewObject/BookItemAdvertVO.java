/*
 * A book list item shown inside an advert widget: it reuses BookItemVO's state and library add and
 * delete flows and overrides only click. A tap on the advert card opens the book description with
 * extras recording the advert origin and widget type; the library icon goes through the same
 * permission gate and toggle as the parent.
 */
package com.solranex.viewmodel.viewObject;

import android.view.View;

import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.model.dto.Book;

import java.util.HashMap;
import java.util.Map;

public class BookItemAdvertVO extends BookItemVO {

    /**
     * Widget type passed in by the constructor; this private field hides the parent's public
     * widgetType, and click sends only this value.
     */
    private String widgetType;
    private int positionInWidget;

    public BookItemAdvertVO(Book book, String widgetType, int positionInWidget){
        super(book);
        this.widgetType = widgetType;
        this.positionInWidget = positionInWidget;
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            // Unlike the parent, this path logs no analytics event and has no language branch;
            // every book opens the description.
            case R.id.advert_card : {
                Map<String, String> extras = new HashMap<>();
                // String.valueOf(true) stores the text "true".
                extras.put("OPT_FROM_ADVERT", String.valueOf(true));
                extras.put("OPT_FROM_ADVERT_TYPE", widgetType);
                // open the book description
                ActionRelay.Action action = new ActionRelay.Action(getBook().getId(), -504);
                action.extras = extras;
                navigator.post(action);
            } break;
            case R.id.iv_to_library: {
                // A non-null action means the user is not allowed to change the library; that
                // action is posted instead of toggling.
                ActionRelay.Action action = errorHelper.getActionWhenNoAllowed(-45);
                if (action != null) { // no allowed
                    navigator.post(action);
                } else {
                    if (isAlreadyInLibrary()) {
                        // Delete from library
                        onDeleteFromLibraryClick();
                    } else {
                        // Add to library
                        onAddToLibraryClick();
                    }
                }
            } break;
        }
    }

}
