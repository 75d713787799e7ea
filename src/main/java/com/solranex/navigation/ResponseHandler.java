package com.solranex.navigation;

import com.solranex.ActionBus;
import com.solranex.view.activity.BaseActivity;

public interface ResponseHandler {

    /**
     * Returns true when the action was dealt with and false otherwise, as the handlers below do.
     */
    boolean handle(ActionBus.Action event, BaseActivity activity);

}
