/*
 * Contract for handlers that act on a relayed action within an activity.
 */
package com.solranex.navigation;

import com.solranex.ActionRelay;

import app.ui.activity.BaseActivity;

public interface ResponseHandler {

    boolean handle(ActionRelay.Action event, BaseActivity activity);

}
