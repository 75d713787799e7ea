/*
 * Presents one social network as a bindable list item. The color and vector icon come from
 * resource ids held by the wrapped SocialNetwork. A click goes to the shared AuthVO as either a
 * login or a sign-up, chosen by the flag fixed at construction.
 */
package com.solranex.viewmodel.viewObject;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.solranex.App;
import com.solranex.model.dto.SocialNetwork;

import javax.inject.Inject;

public class SocialNetworkVO extends BaseObservable {
    private SocialNetwork socialNetwork;
    @Inject
    AuthVO authVO;
    private boolean isSignUp;

    public SocialNetworkVO(SocialNetwork socialNetwork, boolean isSignUp) {
        super();
        // Injection runs in the constructor, so authVO is already set when onItemClick can fire.
        App.getAppComponent().inject(this);
        this.socialNetwork = socialNetwork;
        this.isSignUp = isSignUp;
    }

    public int getColor() {
        return ContextCompat.getColor(App.getInstance(), socialNetwork.getColor());
    }

    public Drawable getIconDrawable() {
        return VectorDrawableCompat.create(App.getInstance().getResources(), socialNetwork.getIcon(), null);
    }

    public SocialNetwork getSocialNetwork() {
        return socialNetwork;
    }

    public void onItemClick(View view){
        if(!isSignUp) authVO.loginClick(socialNetwork, view);
        else authVO.signUpClick(socialNetwork, view);
    }

}
