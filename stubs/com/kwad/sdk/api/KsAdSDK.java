// Stand-in for the Kuaishou ad SDK (see README): its start succeeds when an app id is given.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    public static void init(Context context, SdkConfig config) {
        if (TextUtils.isEmpty(config.appId)) {
            config.initCallback.onFail(1, "appId is empty");
        } else {
            config.initCallback.onSuccess();
        }
    }

    /**
     * Always the same fixed text in this stub, unlike the real KsAdSDK, whose call reports its own
     * SDK version.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
