package com.solranex;

/**
 * Build constants, written by hand because no Android Gradle build generates them here.
 * The server the app talks to is a setting, not a constant: the system property
 * {@code solranex.server.url} (or the environment variable {@code SOLRANEX_SERVER_URL}) names the
 * API base URL, e.g. {@code http://127.0.0.1:8080/} for the backend stand-in; the web site defaults
 * to the same server and can be set apart with {@code solranex.website.url} /
 * {@code SOLRANEX_WEBSITE_URL}. Without a setting the app keeps its own server's addresses.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solranex";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "booknet";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    /** Base URL of the app's API, always ending in '/'. */
    public static final String BASE_URL =
            setting("solranex.server.url", "SOLRANEX_SERVER_URL", "https://api.website.example/");

    /** Base URL of the web site (web views, links, images), always ending in '/'. */
    public static final String WEBSITE_URL = setting("solranex.website.url", "SOLRANEX_WEBSITE_URL",
            setting("solranex.server.url", "SOLRANEX_SERVER_URL", "https://website.example/"));

    private BuildConfig() {
    }

    private static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(variable);
        if (value == null || value.isEmpty()) return fallback;
        return value.endsWith("/") ? value : value + "/";
    }
}
