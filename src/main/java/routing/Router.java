package routing;

import com.solranex.ActionRelay;

import app.ui.activity.BaseActivity;

/**
 * Routes an action posted on the ActionRelay to the screen it opens in the given activity.
 */
public interface Router {
    void route(ActionRelay.Action action, BaseActivity activity);
}
