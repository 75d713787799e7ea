/*
 * Holds two fetch settings that can't change after construction. Callers create a Builder,
 * optionally call its setters, then call build, which copies both builder fields into the final
 * fields. Both setters reject negative values with IllegalArgumentException and return the same
 * builder, so calls can be chained.
 */
package app.config;

public class ConfigSettings {

    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    private ConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        /**
         * Used as-is when setFetchTimeout is never called; the setter accepts zero and rejects
         * only negative values.
         */
        private long fetchTimeout = 60;
        /**
         * Defaults to the Firebase Remote Config fetch handler's own minimum-interval constant.
         */
        private long minimumFetchInterval = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder() {
        }

        public ConfigSettings build(){
            return new ConfigSettings(this);
        }

        public Builder setFetchTimeout(long timeout) throws IllegalArgumentException {
            if (timeout < 0) {
                throw new IllegalArgumentException(String.format(
                        "Fetch connection timeout has to be a non-negative number. %d is an invalid argument", timeout));
            }
            this.fetchTimeout = timeout;
            return this;
        }

        public Builder setMinimumFetchInterval(long minimumFetchInterval) {

            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchInterval + " is an invalid argument");
            }

            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }
    }
}
