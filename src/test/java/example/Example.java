/*
 * Exercises the loader and adapter classes, found by name, against ids taken from system
 * properties, and prints what happens instead of asserting. Each init loader is started and polled
 * until isInit turns true or time runs out. The native adapter then loads twice with one extras
 * map and bids once with it. Last, it reports the adapter's network name, placement id and SDK
 * version.
 */
package example;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import e.q.a.j.m.InitStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The example: does the two mediation SDKs' part for the three adapters, with the ids given as
 * system properties (see README). Run on its own, not in the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Any lookup or construction failure is thrown out of run, ending the example.
     */
    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each row pairs a loader class with the property that holds its app id; an unset property
        // becomes an empty id.
        String[][] loaders = {{"com.ads.gromore.custom.baidu.BaiduCustomerConfig", "baidu.app"},
                {"com.ads.gromore.custom.ks.KSCustomerConfig", "ks.app"}};
        for (String[] loader : loaders) {
            MediationCustomInitLoader init = (MediationCustomInitLoader) create(loader[0]);
            System.out.println(loader[0] + " SDK version " + init.getNetworkSdkVersion());
            init.initializeADN(context, new MediationCustomInitConfig(System.getProperty(loader[1], "")), new HashMap<>());
            // Waits at most about two seconds, 20 ms at a time, then prints isInit whatever it is.
            for (int i = 0; i < 100 && !init.isInit(); i++) {
                Thread.sleep(20);
            }
            System.out.println(loader[0] + " isInit " + init.isInit());
        }

        CustomNativeAdapter adapter = (CustomNativeAdapter) create("com.ads.topon.aqy.AQYCustomNativeAdapter");
        Map<String, Object> extras = new HashMap<>();
        // unit_id is added only when aqy.unit is set, while app_id is always present and empty by
        // default.
        if (System.getProperty("aqy.unit") != null) {
            extras.put("unit_id", System.getProperty("aqy.unit"));
        }
        extras.put("app_id", System.getProperty("aqy.app", ""));
        CustomNativeAdapter.LoadListener listener = new CustomNativeAdapter.LoadListener() {
            @Override
            public void onAdCacheLoaded(CustomNativeAd ad) {
                System.out.println("loaded " + ad.getClass().getName() + ", view " + ad.getAdMediaView().getClass().getName());
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                System.out.println("load error code=\"" + code + "\" msg=\"" + msg + "\"");
            }
        };
        // The second load runs with the flag as the first load left it, so the printout covers
        // both the first-start case and the repeat case.
        for (int i = 0; i < 2; i++) {
            adapter.loadAd(context, extras, new HashMap<>(), listener);
            System.out.println("after load " + (i + 1) + ": iQiyi SDK started " + InitStateManager.getInstance().isAqyInit());
        }
        adapter.startBiddingRequest(context, extras, new HashMap<>(), (result, ad) -> System.out.println(
                "bid success=" + result.isSuccess + " price=" + result.price + " currency=" + result.currency
                        + " error=" + result.errorMsg + " ad=" + (ad != null)));
        System.out.println("network " + adapter.getNetworkName() + ", placement " + adapter.getNetworkPlacementId()
                + ", SDK version " + adapter.getNetworkSDKVersion());
    }
}
