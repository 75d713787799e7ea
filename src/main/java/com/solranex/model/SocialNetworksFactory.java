package com.solranex.model;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.dto.SocialNetwork;

import java.util.ArrayList;
import java.util.List;

public class SocialNetworksFactory {

    /**
     * The ids "facebook", "google_oauth" and "solranex" must match the sign-up method strings used
     * in SocialSignUpHelper and the "solranex" check in ModelUser.signUp. The order is always
     * facebook, then google_oauth, then solranex, and solranex appears only when withSolranex is true.
     */
    public static List<SocialNetwork> createAllNetworks(boolean withSolranex) {
        List<SocialNetwork> result = new ArrayList<>();

        result.add(new SocialNetwork("facebook",
                App.getInstance().getLocalizedContext().getString(R.string.auth_facebook),
                R.drawable.logo_fb,
                R.color.fb_main_color));
        result.add(new SocialNetwork("google_oauth",
                App.getInstance().getLocalizedContext().getString(R.string.auth_google),
                R.drawable.logo_google,
                R.color.gp_main_color));
        if (withSolranex)
            result.add(new SocialNetwork("solranex",
                    App.getInstance().getLocalizedContext().getString(R.string.auth_solranex),
                    R.drawable.logo_solranex_filled_white,
                    R.color.colorPrimary));

        return result;
    }
}
