/*
 * Checks two MediationCustomInitLoader implementations with one shared procedure under
 * Robolectric. A loader started with an empty app id must log an exact failure message under a
 * given tag and keep isInit false. A second loader started with an app id must turn isInit true.
 * Each outcome is polled for first, since the start may report from another thread.
 */
package com.ads.gromore.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ads.gromore.custom.baidu.BaiduCustomerConfig;
import com.ads.gromore.custom.ks.KSCustomerConfig;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CustomerConfigTest {
    private static void init(MediationCustomInitLoader loader, String appId) {
        loader.initializeADN(RuntimeEnvironment.getApplication(), new MediationCustomInitConfig(appId), new HashMap<>());
    }

    /** Waits, at most five seconds, for the loader's thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks up to 100 times, 50 ms apart, and returns quietly on timeout; the assertion after
        // the wait is what fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    private static boolean logged(String tag, String msg) {
        // The whole message must match exactly, so a longer or reworded log line does not count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /** An empty app id only logs the failure; an app id makes isInit() true. */
    private static void assertStartsWithAnAppIdOnly(MediationCustomInitLoader failed, MediationCustomInitLoader loader,
                                                    String tag, String failure) throws InterruptedException {
        // A fresh loader is used for each case, so the failed start cannot touch the isInit
        // checked in the second.
        init(failed, "");
        await(() -> logged(tag, failure));
        assertTrue(logged(tag, failure));
        assertFalse(failed.isInit());

        init(loader, "app");
        await(loader::isInit);
        assertTrue(loader.isInit());
    }

    @Test
    public void baiduStartsWithAnAppIdOnly() throws InterruptedException {
        assertStartsWithAnAppIdOnly(new BaiduCustomerConfig(), new BaiduCustomerConfig(), "MobadsApplication", "SDK初始化失败");
    }

    @Test
    public void kuaishouStartsWithAnAppIdOnly() throws InterruptedException {
        assertStartsWithAnAppIdOnly(new KSCustomerConfig(), new KSCustomerConfig(), "KSCustomerConfig", "start fail msg: appId is empty");
    }
}
