// Stand-in for Tapjoy's error value (see Tapjoy in stubs/).
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
