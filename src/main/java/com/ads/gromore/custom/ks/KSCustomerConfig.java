package com.ads.gromore.custom.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

import e.q.a.j.m.LogUtils;

import java.util.Map;

/**
 * Init loader through which the mediation layer starts the Kuaishou SDK. The version it reports
 * is the Kuaishou SDK's own.
 */
public class KSCustomerConfig extends MediationCustomInitLoader {
    private static final String TAG = "KSCustomerConfig";

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        // Init runs at most once per isInit() check, off the calling thread. A successful start
        // calls callInitSuccess(); a failed one is only logged.
        if (!isInit()){
            new Thread (new Runnable() {
                @Override
                public void run() {
                    KsAdSDK.init(context, new SdkConfig.Builder()
                            .appId(customInitConfig.getAppId())
                            .appName("示例应用")
                            .showNotification(true) // 是否展示下载通知栏，true为展示，false为不展示
                            .debug(false)  // 是否开启debug，true为开启，false为关闭
                            .setInitCallback(new KsInitCallback() {
                                @Override
                                public void onSuccess() {
                                    LogUtils.e(TAG, "start success");
                                    callInitSuccess();
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    LogUtils.e(TAG, "start fail msg: "+msg);
                                }
                            })
                            .build());
                }
            }).start();

        }
    }
}
