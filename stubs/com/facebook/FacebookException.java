// Stand-in for the Facebook SDK's error type (see LoginManager in stubs/).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
