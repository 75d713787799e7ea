package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error the server reports inside a successful answer, with its own code (601 no content, 602
 * content failed to load).
 */
public class CustomError extends RuntimeException {
    @SerializedName("code")
    @Expose
    private int errorCode;
    @SerializedName("error")
    @Expose
    private String error;

    public CustomError() {
    }

    public CustomError(int errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return error;
    }

    @Override
    public String getMessage() {
        return error;
    }
}
