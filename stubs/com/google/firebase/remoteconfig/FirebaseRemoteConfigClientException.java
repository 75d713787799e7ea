// Stand-in for firebase-config's client-side error (see FirebaseRemoteConfig in stubs/): what a
// fetch fails with when the server cannot be reached.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }
}
