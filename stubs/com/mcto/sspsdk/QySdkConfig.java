// Stand-in for the iQiyi ad SDK (see README): its start settings.
package com.mcto.sspsdk;

public class QySdkConfig {
    final String appId;

    private QySdkConfig(String appId) {
        this.appId = appId;
    }

    public static Builder newAdConfig() {
        return new Builder();
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Ignored here, as are debug and qyCustomMade; the iQiyi SDK uses them.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder qyCustomMade(QyCustomMade customMade) {
            return this;
        }

        public QySdkConfig build() {
            return new QySdkConfig(appId);
        }
    }
}
