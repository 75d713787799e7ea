package logindirections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solranex.R;

/**
 * The ways out of the sign-in screen in the sign-in navigation graph.
 */
public final class LoginFragmentDirections {
    private LoginFragmentDirections() {
    }

    public static NavDirections actionToRecoveryPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_recoveryPasswordFragment);
    }
}
