/*
 * Lets an HTTP error be parsed by Gson and also thrown as an unchecked exception.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error answer of the server: the HTTP status and the message the body carries.
 */
public class HttpError extends RuntimeException {
    @SerializedName("code")
    @Expose
    private Integer errorCode;
    @SerializedName("error")
    @Expose
    private String error;

    public HttpError() {
    }

    public HttpError(Integer errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns the parsed error text instead of a message passed to RuntimeException. setError
     * therefore also changes what getMessage reports, and it is null when no error text was read.
     */
    @Override
    public String getMessage() {
        return error;
    }
}
