package com.solranex.navigation;

import com.solranex.ActionRelay;
import com.solranex.navigation.ResponseHandler;

import app.ui.activity.BaseActivity;

/**
 * Base of the action handlers of one flow. A code that no subclass handles is reported as not
 * handled, so the activity's router can deal with it.
 */
public abstract class BaseNavigator implements ResponseHandler {

    @Override
    public boolean handle(ActionRelay.Action action, BaseActivity activity) {
        return false;
    }
}
