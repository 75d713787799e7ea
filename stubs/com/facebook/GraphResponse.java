// Stand-in for the Facebook SDK's Graph API response (see GraphRequest in stubs/); carries the
// error the request ended with.
package com.facebook;

public class GraphResponse {
    private final FacebookException error;

    GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
