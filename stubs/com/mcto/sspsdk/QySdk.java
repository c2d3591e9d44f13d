// Stand-in for the iQiyi ad SDK (see README): its start succeeds when an app id is given, and
// only then is there an ad client.
package com.mcto.sspsdk;

import android.content.Context;
import android.text.TextUtils;

public class QySdk {
    public interface InitCallBack {
        void fail(int code, String msg);

        void success();
    }

    private static volatile QyClient client;

    public static void init(Context context, QySdkConfig config, InitCallBack callBack) {
        if (TextUtils.isEmpty(config.appId)) {
            callBack.fail(1, "appId is empty");
            return;
        }
        client = new QyClient();
        callBack.success();
    }

    public static QyClient getAdClient() {
        return client;
    }
}
