/*
 * Wraps the auth endpoints and builds a new OkHttpClient and Retrofit proxy on every call instead
 * of reusing one. Lookups target v1/user/ and registration calls target v1/registration/, both
 * appended to the base URL from AppDataProvider. The stored preferences are handed to the content
 * language interceptor of each new client.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.data.prefs.AppPreferences;
import com.solranex.model.api.util.SolranexInterceptorAuth;
import com.solranex.model.dto.AbstractUser;
import com.solranex.model.dto.User;

import io.reactivex.Observable;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import retrofit2.http.Query;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import com.solranex.model.api.util.ContentLanguageInterceptor;

/**
 * Class-API that performs API requests
 */
public class AuthApi {
    /**
     * Read through getPreferenceStorage whenever a client is built.
     */
    private AppPreferences preferenceStorage;

    public AuthApi(AppPreferences preferenceStorage) {
        this.preferenceStorage = preferenceStorage;
    }

    /**
     * Resolves to base + v1/user/find-by-token?token=....
     */
    public Observable<User> find(@Query("token") String token, boolean userApi) {
        return getAuthApiInterface(userApi, "user/").find(token);
    }

    public Observable<User> findBySocialToken(String socialToken, String provider, String token) {
        return getAuthApiInterface("user/").findBySocialToken(socialToken, provider ,token);
    }

    public Observable<User> get(@Query("Login") String login, @Query("Password") String password) {
        return getAuthApiInterface("user/").get(login, password);
    }

    public Observable<User> get(String socialToken) {
        return getAuthApiInterface( "user/").get(socialToken);
    }

    public AppPreferences getPreferenceStorage() {
        return preferenceStorage;
    }

    public Observable<User> signUpDevice(String deviceId) {
        return getAuthApiInterface("registration/").signUpDevice();
    }

    public Observable<ResponseBody> getSms(AbstractUser user) {
        return getAuthApiInterface("registration/").getSms(user);
    }

    public Observable<User> signUpPhone(AbstractUser user) {
        return getAuthApiInterface("registration/").signUpPhone(user);
    }

    public Observable<User> signUpSocial(AbstractUser user) {
        return getAuthApiInterface("registration/").signUpSocial(user);
    }

    /**
     * The Boolean result is parsed by the scalars converter, which is registered ahead of Gson.
     */
    public Observable<Boolean> recovery(@Query("Login") String login) {
        return getAuthApiInterface("registration/").recovery(login);
    }

    public ApiAuthInterfaceLit getAuthApiInterface(String baseApiUrl) {
        return getAuthApiInterface(true, baseApiUrl);
    }

    /**
     * Returns a new proxy each time, so the base URL is re-read on every call. baseApiUrl must end
     * with a slash, because Retrofit rejects a base URL that does not.
     */
    public ApiAuthInterfaceLit getAuthApiInterface(boolean user, String baseApiUrl) {

        // Timeouts are two minutes each. Interceptors run in the order they are added, so the
        // content language one sees the request first and the auth one sees it last; the logging
        // level NONE writes nothing.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(new ContentLanguageInterceptor(getPreferenceStorage()))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new SolranexInterceptorAuth.AuthInterceptor())
                .build();

        // Converters are tried in order: scalars handles String, primitive and boxed types, and
        // lenient Gson handles the rest, such as User. For example, recovery resolves to base +
        // v1/registration/recovery?login=....
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl() + "v1/" + baseApiUrl)
                .client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new com.google.gson.GsonBuilder()
                        .setLenient()
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//to allow Observable as return value in interface
                .build();
        ApiAuthInterfaceLit api = retrofit.create(ApiAuthInterfaceLit.class);

        return api;
    }

}
