// Stand-in for the Fyber SDK's request error (see RequestCallback in stubs/).
package com.fyber.requesters;

public enum RequestError {
    UNKNOWN_ERROR("An unknown error occurred");

    private final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
