package app.auth.navigation;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.navigation.LoginResponseHandler;

import app.ui.activity.BaseActivity;
import routing.Router;

/**
 * Router of the sign-in screen. The steps of the sign-in flow move along its navigation graph;
 * the screens of the sign-up flow (sign-up forms, SMS code, errors, login done) are left to the
 * LoginResponseHandler, and what neither handles (dialogs, back, links) to EventRouter.
 */
public class AuthNavigator extends EventRouter implements Router {

    private final LoginResponseHandler loginResponseHandler = new LoginResponseHandler();

    @Override
    public void route(ActionRelay.Action action, BaseActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (navigate(action, activity)) {
            return;
        }
        if (!loginResponseHandler.handle(action, activity)) {
            handleEvent(action, activity);
        }
    }

    /**
     * Moves the navigation graph to the step an action asks for; false when the action is no step
     * of the graph.
     */
    private boolean navigate(ActionRelay.Action action, BaseActivity activity) {
        int destination;
        switch (action.code) {
            case -8: // ShowPasswordLogin
                destination = R.id.action_to_loginPasswordFragment;
                break;
            case -41: // ShowSocialDataConfirmation
                destination = R.id.action_to_confirmSocialDataFragment;
                break;
            case -4400: // RecoveryMailSent
                destination = R.id.action_to_sendMailFragment;
                break;
            default:
                return false;
        }
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        navController.navigate(destination);
        return true;
    }
}
