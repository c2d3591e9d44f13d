// Stand-in for the Baidu ad SDK (see README): its start succeeds when an app id is given.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class BDAdConfig {
    public interface BDAdInitListener {
        void fail();

        void success();
    }

    private final Builder builder;

    private BDAdConfig(Builder builder) {
        this.builder = builder;
    }

    public void init() {
        if (TextUtils.isEmpty(builder.appsid)) {
            builder.listener.fail();
        } else {
            builder.listener.success();
        }
    }

    public static class Builder {
        private String appsid;
        private BDAdInitListener listener;

        /**
         * Ignored here, as are the dialog, debug and WeChat setters; the Baidu SDK applies these
         * settings.
         */
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
