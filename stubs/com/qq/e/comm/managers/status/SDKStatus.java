// Stand-in for the Tencent ad SDK (see README): the integrated SDK's version.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "4.0.0";
    }
}
