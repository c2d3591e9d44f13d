/*
 * Starts the Baidu ad SDK for the mediation layer on a background thread, building its config from
 * the app id in the mediation init config. Readiness is reported through callInitSuccess() only
 * when the SDK's init listener reports success; failure is only logged. The device-ID, location,
 * storage and app-list permission flags are set on the same thread right after config.init().
 */
package com.ads.gromore.custom.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import e.q.a.j.m.LogUtils;

import java.util.Map;

/**
 * Init loader through which the mediation layer starts the Baidu SDK. The version it reports is
 * the Baidu SDK's own.
 */
public class BaiduCustomerConfig  extends MediationCustomInitLoader {
    @Override
    public String getNetworkSdkVersion() {
        return AdSettings.getSDKVersion();
    }

    @Override
    public void initializeADN(final Context context, MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        // isInit() holds the base loader's state; when it is already true this method does
        // nothing, so no second thread or config is created.
        if (!isInit()){
            // The whole setup runs on a new thread, so initializeADN returns before init has
            // finished and readiness can only be learned from the success callback.
            new Thread (new Runnable() {
                @Override
                public void run() {
                    //参数对象
                    BDAdConfig config = new BDAdConfig.Builder()
                            .setAppName("示例应用")
                            .setAppsid(customInitConfig.getAppId())
                            .setDialogParams(new BDDialogParams.Builder()
                                    .setDlDialogType(0)
                                    .setDlDialogAnimStyle(0)
                                    .build())
                            .setDebug(false)

                            .setWXAppid("YOUR_WX_APP_ID")
                            .setBDAdInitListener(
                                    new BDAdConfig.BDAdInitListener() {
                                        @Override
                                        public void fail() {
                                            LogUtils.d("MobadsApplication", "SDK初始化失败");
                                        }
                                        @Override
                                        public void success() {
                                            LogUtils.d("MobadsApplication", "SDK初始化成功");
                                            // This is the only place callInitSuccess() is reached;
                                            // a failed init leaves the mediation layer without
                                            // that signal.
                                            callInitSuccess();
                                        }
                                    })
                            .build(context);
                    // init() runs before the permission setters below, so those flags are applied
                    // only after init has been started.
                    config.init();
                    //允许获取设备唯一标识信息
                    MobadsPermissionSettings.setPermissionReadDeviceID(true);
                    // 允许申请地理位置
                    MobadsPermissionSettings.setPermissionLocation(true);
                    // 允许应用读写外部存储空间
                    MobadsPermissionSettings.setPermissionStorage(true);
                    // 允许使用读取应用安装列表权限
                    MobadsPermissionSettings.setPermissionAppList(true);
                }
            }).start();


        }
    }
}
