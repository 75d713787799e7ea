/*
 * Turns a Facebook login result or a Google account into an AbstractUser on the shared
 * RegistrationVO and then calls trySignIn, after first setting the sign-up method to facebook or
 * google_oauth. The Facebook path fetches the profile asynchronously with a Graph me request and
 * does its work in the callback. The Google path runs at once. Both paths write
 * registrationVO.abstractUser directly, and trySignIn then reads it back through getAbstractUser.
 */
package com.solranex.model;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.solranex.model.dto.AbstractUser;
import com.solranex.viewmodel.viewObject.RegistrationVO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialSignUpHelper {

    private RegistrationVO registrationVO;

    public SocialSignUpHelper(RegistrationVO registrationVO) {
        this.registrationVO = registrationVO;
    }

    public void getUserAndSignUp(final LoginResult loginResult) {
        registrationVO.setSighUpMethod("facebook");
        final GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response){
                        // Any JSON, parse or null error jumps to the empty catch, so no sign-in is
                        // attempted and nothing is reported.
                        try {
                            // A Facebook birthday in MM/dd/yyyy is parsed and then reformatted
                            // with registrationVO.sdf. A missing birthday gives an empty string,
                            // while a value in any other shape throws ParseException and cancels
                            // the sign-in.
                            DateFormat format =
                                    new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                            String birthday = object.has("birthday") ?
                                    registrationVO.sdf
                                            .format(format
                                                    .parse(object.getString("birthday"))
                                            ) :
                                    "";
                            // picture.data must exist, because getJSONObject throws otherwise and
                            // ends the callback without a sign-in. Only a missing url falls back
                            // to an empty string.
                            String photoURL = object
                                    .getJSONObject("picture")
                                    .getJSONObject("data")
                                    .has("url") ?
                                    object
                                            .getJSONObject("picture")
                                            .getJSONObject("data")
                                            .getString("url") :
                                    "";
                            // id, first_name and last_name are required, while a missing email
                            // becomes an empty string.
                            registrationVO.abstractUser = new AbstractUser.Builder()
                                    .setId(object.getString("id"))
                                    .setName(object.getString("first_name") + " " + object.getString("last_name"))
                                    .setEmail(object.has("email") ? object.getString("email") : "")
                                    .setBirthday(birthday)
                                    .setPhoto(photoURL)
                                    .setSocialToken(loginResult.getAccessToken().getToken())
                                    .buildUser();

                            registrationVO.trySignIn(
                                    registrationVO.getAbstractUser(),
                                    registrationVO.getSighUpMethod());

                        } catch (JSONException | ParseException | NullPointerException ignored) {

                        } finally {
                            // Logout always runs, whether or not a sign-in was attempted, so the
                            // Facebook session ends once the profile has been read.
                            LoginManager.getInstance().logOut();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Requests the fields the callback reads; picture.type(large) asks for the large image
        // URL.
        parameters.putString("fields", "id, first_name, last_name, email, picture.type(large), birthday");
        // rerequest asks Facebook to prompt again for permissions the user declined before.
        parameters.putString("auth_type", "rerequest");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void getUserAndSignUp(GoogleSignInAccount acct) {
        registrationVO.setSighUpMethod("google_oauth");
        // A null account still sets the sign-up method but does nothing else, so no sign-in is
        // attempted.
        if (acct != null) {
            // The server auth code is sent as the social token. A null photo URL becomes an empty
            // string, and the profile url is built from the account id.
            registrationVO.abstractUser = new AbstractUser.Builder()
                    .setId(acct.getId())
                    .setName(acct.getDisplayName())
                    .setEmail(acct.getEmail())
                    .setPhoto(acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "")
                    .setUrl("https://plus.google.com/" + acct.getId())
                    .setNickname(acct.getDisplayName())
                    .setSocialToken(acct.getServerAuthCode())
                    .buildUser();
            registrationVO.trySignIn(
                    registrationVO.getAbstractUser(),
                    registrationVO.getSighUpMethod());
        }
    }
}
