package com.solranex.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solranex.ActionRelay;
import com.solranex.model.dto.CustomError;
import com.solranex.model.dto.HttpError;
import com.solranex.model.dto.Language;
import com.solranex.model.dto.User;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns failures into the dialogs the app shows (as ActionRelay actions) and answers what the
 * current user may do. It keeps the user and the content language the view objects hand it.
 */
@Singleton
public class ErrorHelper {

    /**
     * Content languages other than this one are served as beta versions.
     */
    private static final String MAIN_LANGUAGE = "ru";

    private final ActionRelay navigator;
    private final NetworkStateProvider networkStateProvider;
    private User user;
    private Language userContentLanguage;

    @Inject
    public ErrorHelper(ActionRelay navigator, NetworkStateProvider networkStateProvider) {
        this.navigator = navigator;
        this.networkStateProvider = networkStateProvider;
    }

    /**
     * The error that a screen's list ends with when the server has nothing for it.
     */
    public static Throwable errorNoContent() {
        return new CustomError(601, "No content");
    }

    public void doOnError(Throwable throwable) {
        doOnError(throwable, true);
    }

    /**
     * Shows the dialog the failure calls for: offline mode, no connection, a full disk, or the
     * server's status (redirect, not found, blocked, update needed, unavailable). With
     * shouldNotify false nothing is shown.
     */
    public void doOnError(Throwable throwable, boolean shouldNotify) {
        if (!shouldNotify || throwable == null) return;
        ActionRelay.Action action = actionFor(throwable);
        if (action != null) navigator.post(action);
    }

    ActionRelay.Action actionFor(Throwable throwable) {
        if (throwable instanceof NetworkStateProvider.OfflineModeException) {
            return new ActionRelay.Action(-212);
        }
        if (isFullDisk(throwable)) {
            return new ActionRelay.Action(-227);
        }
        if (getOnlyIfConnectionError(throwable) != null) {
            return new ActionRelay.Action(-202);
        }
        if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            String url = response == null ? null : response.raw().request().url().toString();
            int code = ((HttpException) throwable).code();
            if (code >= 300 && code < 400) {
                String location = response == null ? null : response.headers().get("Location");
                return location == null ? null : new ActionRelay.Action(-228, location);
            }
            switch (code) {
                case 403:
                    return new ActionRelay.Action(-208);
                case 404: {
                    ActionRelay.Action action = new ActionRelay.Action(-205);
                    action.error = throwable;
                    action.url = url;
                    return action;
                }
                case 426:
                    return new ActionRelay.Action(-204);
                case 451:
                    return new ActionRelay.Action(-203);
                default:
                    return code >= 500 ? new ActionRelay.Action(-206) : null;
            }
        }
        return null;
    }

    /**
     * Null when the user may go on; otherwise the action to show instead. -45 needs a signed-in
     * user, -46 an adult one; the catalog, search and rent screens need the network.
     */
    public ActionRelay.Action getActionWhenNoAllowed(int code) {
        switch (code) {
            case -45:
                return isAnonymousUser() ? new ActionRelay.Action(-219) : null;
            case -46:
                return user != null && Boolean.TRUE.equals(user.getIsChild()) ? new ActionRelay.Action(-220) : null;
            case -26:
            case -231:
            case -505:
                return isOfflineMode() ? new ActionRelay.Action(-212) : null;
            default:
                return null;
        }
    }

    private boolean isOfflineMode() {
        return networkStateProvider != null && networkStateProvider.getNetworkState().isOfflineMode();
    }

    /**
     * The status and message of a server error answer, or null for any other failure.
     */
    public HttpError getHttpError(Throwable throwable) {
        if (throwable instanceof HttpError) return (HttpError) throwable;
        if (!(throwable instanceof HttpException)) return null;
        HttpException exception = (HttpException) throwable;
        String message = exception.message();
        Response<?> response = exception.response();
        ResponseBody body = response == null ? null : response.errorBody();
        if (body != null) {
            try {
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    for (String key : new String[]{"error", "message"}) {
                        if (object.has(key) && object.get(key).isJsonPrimitive()) {
                            message = object.get(key).getAsString();
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
                // not a JSON body: the status message stays
            }
        }
        HttpError error = new HttpError(exception.code(), message);
        error.initCause(exception);
        return error;
    }

    public CustomError getCustomError(Throwable throwable) {
        return throwable instanceof CustomError ? (CustomError) throwable : null;
    }

    public void handleError(Throwable throwable) {
        doOnError(throwable, true);
    }

    public void handleError(CustomError customError) {
        navigator.post(new ActionRelay.Action(0, -218, toHttpError(customError)));
    }

    /**
     * A 400 answer: its message is shown in the error dialog.
     */
    public void handleValidationError(HttpError httpError) {
        navigator.post(new ActionRelay.Action(0, -218, httpError));
    }

    private static HttpError toHttpError(CustomError customError) {
        return new HttpError(customError.getErrorCode(), customError.getError());
    }

    /**
     * The failure itself when it comes from the connection (no network, host not found, time-out),
     * null otherwise. Offline mode does not count.
     */
    public Throwable getOnlyIfConnectionError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof NetworkStateProvider.OfflineModeException) return null;
            if (t instanceof UnknownHostException || t instanceof ConnectException
                    || t instanceof SocketException || t instanceof InterruptedIOException) {
                return throwable;
            }
            if (t.getCause() == t) break;
        }
        return null;
    }

    /**
     * Shows the full-disk dialog when the failure is a write to a full disk.
     */
    public boolean handleFullDiskError(Throwable throwable) {
        if (!isFullDisk(throwable)) return false;
        navigator.post(new ActionRelay.Action(-227));
        return true;
    }

    private static boolean isFullDisk(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            String message = t.getMessage();
            if (t instanceof IOException && message != null
                    && (message.contains("ENOSPC") || message.contains("No space left"))) {
                return true;
            }
            if (t.getCause() == t) break;
        }
        return false;
    }

    /**
     * A short text for an error report: the failure, its message and where it was thrown.
     */
    public String createReportError(Throwable throwable) {
        if (throwable == null) return "";
        StringBuilder report = new StringBuilder(throwable.getClass().getName());
        if (throwable.getMessage() != null) report.append(": ").append(throwable.getMessage());
        StackTraceElement[] trace = throwable.getStackTrace();
        for (int i = 0; i < trace.length && i < 5; i++) {
            report.append("\n  at ").append(trace[i]);
        }
        if (throwable.getCause() != null && throwable.getCause() != throwable) {
            report.append("\ncaused by ").append(createReportError(throwable.getCause()));
        }
        return report.toString();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isAnonymousUser() {
        return user == null || user.isAnonymous();
    }

    public Language getUserContentLanguage() {
        return userContentLanguage;
    }

    public void setUserContentLanguage(Language userContentLanguage) {
        this.userContentLanguage = userContentLanguage;
    }

    public boolean isBeta() {
        return userContentLanguage != null && isBeta(userContentLanguage.getCode());
    }

    public boolean isBeta(String languageCode) {
        return languageCode != null && !MAIN_LANGUAGE.equals(languageCode);
    }
}
