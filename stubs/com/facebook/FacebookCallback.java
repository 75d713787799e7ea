// Stand-in for the Facebook SDK (facebook-login), a sign-in service not rebuilt here: the callback
// a Facebook login reports to. See LoginManager in stubs/.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
