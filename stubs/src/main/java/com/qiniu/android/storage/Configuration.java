// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage.Configuration): the served SDK only
// talks to Qiniu's cloud, this one uploads to the stand-in backend. Holds the upload timeouts.
package com.qiniu.android.storage;

public final class Configuration {

    /** Connect timeout in seconds. */
    public final int connectTimeout;
    /** Response timeout in seconds. */
    public final int responseTimeout;

    private Configuration(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder connectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder responseTimeout(int timeout) {
            this.responseTimeout = timeout;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
