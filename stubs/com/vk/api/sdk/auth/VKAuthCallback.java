// Stand-in for the VK SDK's login callback (see VK in stubs/).
package com.vk.api.sdk.auth;

public interface VKAuthCallback {
    int AUTH_CANCELED = 1;

    void onLoginFailed(int errorCode);
}
