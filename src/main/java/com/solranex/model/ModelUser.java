/*
 * Wraps the AuthApi calls for finding, fetching, signing up and recovering users as RxJava
 * Observables, with the network work done on the io scheduler. Most calls that return a User pass
 * each emitted user through userAgeChecker, which sets the child and adult flags from the
 * birthday. The constructor must inject preferenceStorage through the app component before it
 * builds AuthApi from that field. find, findBySocialToken, both get overloads and recovery deliver
 * results on the Android main thread. getSms, signUp and signUpAnonymous leave results on the io
 * thread.
 */
package com.solranex.model;

import com.solranex.App;
import com.solranex.data.prefs.AppPreferences;
import com.solranex.model.api.AuthApi;
import com.solranex.model.dto.AbstractUser;
import com.solranex.model.dto.User;
import com.solranex.util.AppUtils;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

@Singleton
public class ModelUser {

    @Inject
    AppPreferences preferenceStorage;
    /**
     * Sets the flags from the age in whole years: age 10 gives child true and adult false, 15
     * gives both false, and 18 gives child false and adult true. Any exception from the age
     * calculation or the setters is printed and swallowed, so the stream still emits the user with
     * its flags left as they were.
     */
    private Consumer<User> userAgeChecker = new Consumer<User>() {
        @Override
        public void accept(User user) {
            try {
                int age = AppUtils.getAgeInYears(user.getBirthday());
                user.setIsChild(age < 14);
                user.setIsAdult(age >= 18);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    private final AuthApi authApi;

    @Inject
    public ModelUser() {

        // Injection has to come first because the next line builds authApi from preferenceStorage,
        // which is still null before this call.
        App.getAppComponent().inject(this);
        this.authApi = new AuthApi(preferenceStorage);
    }

    /**
     * doOnNext comes after observeOn, so the age check runs on the main thread, just before the
     * subscriber sees the user.
     */
    public Observable<User> find(String email, boolean withSubscription) {
        return authApi
                .find(email, withSubscription)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(userAgeChecker);
    }

    public Observable<User> findBySocialToken(String userId, String socialToken, String provider) {
        return authApi
                .findBySocialToken(userId, socialToken, provider)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(userAgeChecker);
    }

    public Observable<User> get(String socialToken) {
        return authApi
                .get(socialToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(userAgeChecker);
    }

    /**
     * No observeOn and no age check here, so the response body arrives on the io thread and
     * callers that update UI must switch threads themselves.
     */
    public Observable<ResponseBody> getSms(AbstractUser abstractUser) {
        return authApi
                .getSms(abstractUser)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public Observable<Boolean> recovery(String email) {
        return authApi
                .recovery(email)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<User> signUp(AbstractUser abstractUser) {
        // An empty provider or "solranex" goes to phone sign-up, and any other provider goes to
        // social sign-up. getProvider() must not return null.
        if (abstractUser.getProvider().equals("solranex") || abstractUser.getProvider().isEmpty()) {
            // This branch has no observeOn, so both the age check and the subscriber run on the io
            // thread.
            return authApi
                    .signUpPhone(abstractUser)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnNext(userAgeChecker);
        } else {
            return authApi
                    .signUpSocial(abstractUser)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnNext(userAgeChecker);
        }
    }

    /**
     * Emits on the io thread like signUp, and the age check runs there too.
     */
    public Observable<User> signUpAnonymous(String deviceId) {
        return authApi
                .signUpDevice(deviceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext(userAgeChecker);
    }

    /**
     * Takes login and password instead of a social token and uses the same threading and age check
     * as find.
     */
    public Observable<User> get(String login, String password) {
        return authApi
                .get(login, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(userAgeChecker);
    }
}
