package event;

import com.solranex.ActionRelay;

import app.ui.activity.BaseActivity;

/**
 * Handles an action posted on the ActionRelay for the activity that received it; true when the
 * action was handled.
 */
public interface EventHandler {
    boolean handleEvent(ActionRelay.Action event, BaseActivity baseActivity);
}
