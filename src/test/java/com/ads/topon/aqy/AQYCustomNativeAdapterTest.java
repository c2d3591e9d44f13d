/*
 * Drives AQYCustomNativeAdapter under Robolectric through loadAd and startBiddingRequest. The load
 * listener records either the served ad or an error joined as code|msg, and the bid listener
 * records the result and its ad. Banners come from QyClient, which serves slot X from the system
 * property qy.ad.X, so the price set there decides each case. The InitStateManager flag is
 * process-wide, so tests clear it to exercise the SDK start. Recorded fields are read right after
 * each call, which needs the callbacks to run before it returns.
 */
package com.ads.topon.aqy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import e.q.a.j.m.InitStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AQYCustomNativeAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AQYCustomNativeAdapter adapter = new AQYCustomNativeAdapter();
    private String error;
    private CustomNativeAd loaded;
    private ATBiddingResult bid;
    private CustomNativeAd bidAd;

    /**
     * A null value still creates the key, so a test that wants app_id absent has to remove it
     * afterwards.
     */
    private static Map<String, Object> extras(String unitId, String appId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("unit_id", unitId);
        extras.put("app_id", appId);
        return extras;
    }

    private void load(Map<String, Object> serverExtras) {
        error = null;
        loaded = null;
        adapter.loadAd(context, serverExtras, new HashMap<>(), new CustomNativeAdapter.LoadListener() {
            @Override
            public void onAdCacheLoaded(CustomNativeAd ad) {
                loaded = ad;
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                // An empty code shows as a leading bar, as in the sdkkey case.
                error = code + "|" + msg;
            }
        });
    }

    private void bid(Map<String, Object> serverExtras) {
        bid = null;
        bidAd = null;
        assertTrue(adapter.startBiddingRequest(context, serverExtras, new HashMap<>(), (result, ad) -> {
            bid = result;
            bidAd = ad;
        }));
    }

    @Before
    public void startSdk() {
        // 1999 is a price that parses, n/a one that does not, and the empty value a banner with no
        // price; any other slot gets no fill.
        System.setProperty("qy.ad.priced", "1999");
        System.setProperty("qy.ad.unparsable", "n/a");
        System.setProperty("qy.ad.unpriced", "");
        // The flag survives between tests, so it is cleared, and a load with an app id must set it
        // again before each test.
        InitStateManager.getInstance().setAqyInit(false);
        load(extras("priced", "aqy-app"));
        assertTrue(InitStateManager.getInstance().isAqyInit());
    }

    @Test
    public void firstLoadStartsTheSdkWithTheAppIdAndServesTheBanner() {
        // With the flag cleared again, the empty app id reaches the SDK start, which fails with
        // code 1 and leaves the flag false.
        InitStateManager.getInstance().setAqyInit(false);
        load(extras("priced", ""));
        assertFalse(InitStateManager.getInstance().isAqyInit());
        assertEquals("1|appId is empty", error);
        load(extras("priced", "aqy-app"));
        assertTrue(InitStateManager.getInstance().isAqyInit());
        assertNull(error);
        assertTrue(loaded instanceof AQYNativeAD);
        assertSame(adapter.mIQyBannerAd.getBannerView(), loaded.getAdMediaView());
        assertEquals("priced", adapter.getNetworkPlacementId());
    }

    @Test
    public void loadErrorsReachTheHost() {
        load(new HashMap<>());
        assertEquals("|sdkkey is empty.", error);
        load(extras("unknown", "aqy-app"));
        // No qy.ad property exists for this slot, so QyClient reports code 2.
        assertEquals("2|no fill", error);
        load(extras("unparsable", "aqy-app"));
        assertEquals("-1|解析错误", error);
        assertNull(loaded);
    }

    @Test
    public void bannerWithoutAPriceStillLoads() {
        load(extras("unpriced", "aqy-app"));
        assertTrue(loaded instanceof AQYNativeAD);
    }

    @Test
    public void firstBidStartsTheSdkAndBidsPriceOverHundredInRmbWithTheAd() {
        InitStateManager.getInstance().setAqyInit(false);
        bid(extras("priced", "aqy-app"));
        assertTrue(InitStateManager.getInstance().isAqyInit());
        assertTrue(bid.isSuccess);
        // A price of 1999 must give exactly 19 with no tolerance, so the price is divided by 100
        // with the remainder dropped rather than becoming 19.99.
        assertEquals(19, bid.price, 0);
        assertEquals(ATAdConst.CURRENCY.RMB, bid.currency);
        assertNotNull(bid.token);
        assertTrue(bidAd instanceof AQYNativeAD);
    }

    @Test
    public void failedBidsComeWithoutAnAd() {
        bid(extras("unparsable", "aqy-app"));
        assertFalse(bid.isSuccess);
        assertEquals("解析错误", bid.errorMsg);
        assertNull(bidAd);
        bid(extras("unpriced", "aqy-app"));
        // The empty price that still loads an ad fails the bid, and again the listener gets no ad.
        assertEquals("price is empty.", bid.errorMsg);
        assertNull(bidAd);
        Map<String, Object> noAppId = extras("priced", null);
        noAppId.remove("app_id");
        bid(noAppId);
        assertEquals("sdkkey is empty.", bid.errorMsg);
    }
}
