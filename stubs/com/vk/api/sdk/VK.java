// Stand-in for the VK SDK (com.vk:android-sdk-core, not served by the registry; a sign-in service
// not rebuilt here). No VK login can run on this machine: a result under VK's request code is
// reported to the callback as a failed login; any other result is not VK's.
package com.vk.api.sdk;

import android.content.Intent;

import com.vk.api.sdk.auth.VKAuthCallback;

public class VK {
    private static final int VK_AUTH_REQUEST_CODE = 282;

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != VK_AUTH_REQUEST_CODE) {
            return false;
        }
        callback.onLoginFailed(VKAuthCallback.AUTH_CANCELED);
        return true;
    }
}
