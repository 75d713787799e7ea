package passworddirections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solranex.R;

/**
 * The ways out of the password sign-in screen in the sign-in navigation graph.
 */
public final class LoginPasswordFragmentDirections {
    private LoginPasswordFragmentDirections() {
    }

    public static NavDirections actionToRecoveryPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_recoveryPasswordFragment);
    }
}
