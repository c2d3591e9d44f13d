/*
 * Native ad adapter for a mediation framework that fetches full-style banners from the QY SDK and
 * hands each one on wrapped in AQYNativeAD. There are two entry points: loadCustomNetworkAd for a
 * plain load and startBiddingRequest for a client-side bid. Each stores unit_id and app_id from
 * the server extras in fields. It then goes straight to startLoad or startBid when
 * InitStateManager.getInstance().isAqyInit() is true, or else runs initAqyAd first, whose success
 * callback resumes the same path. startLoad reports to mLoadListener, while startBid reports to
 * the bidding listener with a price taken from the banner's extras.
 */
package com.ads.topon.aqy;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyBannerStyle;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QyCustomMade;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QySdkConfig;
import com.qq.e.R;

import e.q.a.j.m.LogUtils;
import e.q.a.j.m.InitStateManager;
import e.q.a.j.m.OaidUtils;

import java.util.Map;
import java.util.UUID;

public class AQYCustomNativeAdapter extends CustomNativeAdapter {
    private static final String TAG = "AQYCustomNativeAdapter";
    /**
     * Holds the banner most recently delivered to either the load or the bid listener.
     */
    public IQyBanner mIQyBannerAd;
    /**
     * Placement id taken from unit_id; it becomes the slot's codeId and is what
     * getNetworkPlacementId returns.
     */
    public String mUnitid;
    /**
     * App id taken from app_id; it is passed to QySdk.init and matters only when the SDK has not
     * started yet.
     */
    private String mAppid;

    @Override
    public String getNetworkName() {
        return "ADN_AQY";
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // unit_id and app_id are required. Without either the load fails with an empty error code
        // and "sdkkey is empty.".
        if (serverExtras.containsKey("unit_id")) {
            mUnitid = (String) serverExtras.get("unit_id");
            if (serverExtras.containsKey("app_id")) {
                mAppid = (String) serverExtras.get("app_id");
                // Loading starts at once when InitStateManager.getInstance().isAqyInit() is true.
                // Otherwise initAqyAd starts the SDK first and loads once it has started.
                if (InitStateManager.getInstance().isAqyInit()) {
                    startLoad(context);
                }else{//如果没有初始化，则进行初始化
                    LogUtils.i(TAG, "loadCustomNetworkAd isInitADNAQYFail");
                    // Passing null as the bidding listener makes initAqyAd's callbacks continue
                    // with startLoad and report failures to mLoadListener.
                    initAqyAd(context, null);
                }
            } else if (this.mLoadListener != null) {
                this.mLoadListener.onAdLoadError("", "sdkkey is empty.");
            }
        }else {
            if (this.mLoadListener != null) {
                this.mLoadListener.onAdLoadError("", "sdkkey is empty.");
            }
        }
    }

    /**
     * An exception thrown by QySdk.init is caught and only printed. The success callback calls
     * InitStateManager.getInstance().setAqyInit(true) and goes on with the bid, when a bidding
     * listener is given, or else the load; fail reports the SDK's code and message to that same
     * listener.
     */
    private void initAqyAd(Context context, ATBiddingListener biddingListener) {
        LogUtils.i(TAG, "initAqyAd");
        try {
            QySdk.init(context,
                    QySdkConfig.newAdConfig()
                            .appId(mAppid)
                            // 应用名称
                            .appName(context.getResources().getString(R.string.app_name))
                            // 关闭debug模式
                            .debug(false)
                            .qyCustomMade(new QyCustomMade() {
                                //返回OAID
                                @Override
                                public String getOaid() {
                                    // The OAID is fetched each time the SDK calls this hook, not
                                    // captured when the config is built.
                                    return OaidUtils.getOaid();
                                }
                            })
                            .build(),
                    new QySdk.InitCallBack() {
                        @Override
                        public void fail(int code, String msg) {
                            LogUtils.i(TAG, "initAqyAd fail code = " + code + ", des = " + msg);
                            if (biddingListener != null) {
                                // In bid mode a failed init is reported only to the bidding
                                // listener; mLoadListener is not told.
                                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                            } else if (mLoadListener != null) {
                                mLoadListener.onAdLoadError("" + code, msg);
                            }
                        }

                        @Override
                        public void success() {
                            LogUtils.i(TAG, "initAqyAd success");
                            // The flag is set before continuing, so later loads and bids on any
                            // adapter reading InitStateManager skip init and go straight to
                            // startLoad or startBid.
                            InitStateManager.getInstance().setAqyInit(true);
                            if (biddingListener != null) {
                                startBid(context, biddingListener);
                            } else {
                                startLoad(context);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startLoad(final Context context) {
        // A null client is treated as the SDK not having started and fails the load with code -1.
        QyClient adClient = QySdk.getAdClient();
        if (adClient == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("-1", "初始化失败");
            }
            return ;
        }
        IQYNative.BannerAdListener bannerAdListener = new IQYNative.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "onError code = " + code + " , msg = " + msg);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("" + code, msg);
                }
            }

            @Override
            public void onBannerAdLoad(IQyBanner iQyBanner) {
                // A banner that arrives without a view counts as a failed load, not as an empty
                // success.
                if (iQyBanner == null || iQyBanner.getBannerView() == null) {
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("-1", "ad is null!");
                    }
                    return;
                }

                Map<String, Object> adExtra = iQyBanner.getAdExtra();
                // The price arrives as a String in the ad extras. A non-numeric value makes
                // parseInt throw, and the catch below reports that as "解析错误". A banner without
                // a price loads all the same.
                String price = (String) adExtra.get("price");

                LogUtils.i(TAG, "onFullScreenAdLoad");
                mIQyBannerAd = iQyBanner;

                try {
                    if (!TextUtils.isEmpty(price)) {
                        Integer.parseInt(price);
                    }

                    if (mLoadListener != null) {
                        // On success the banner is wrapped in AQYNativeAD and handed to the load
                        // listener as the cached ad.
                        mLoadListener.onAdCacheLoaded(new AQYNativeAD(context, iQyBanner));
                    }

                } catch (Exception e) {
                    LogUtils.i(TAG, "onRewardVideoAdLoad error = " + e.getMessage());
                    e.printStackTrace();

                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("-1", "解析错误");
                    }
                }
            }
        };
        // The slot requests a muted full-style banner for mUnitid with negative feedback turned
        // off.
        adClient.createAdNative(context)
                .loadBannerAd(QyAdSlot.newQyBannerAdSlot()
                        .codeId(mUnitid)
                        .isMute(true)
                        .bannerStyle(QyBannerStyle.QYBANNER_FULL)
                        .supportNegativeFeedback(false)
                        .build(), bannerAdListener);
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkPlacementId() {
        return mUnitid;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Reports a fixed string, not a version read from the QY SDK.
        return "1.0.0";
    }

    @Override
    public boolean startBiddingRequest(Context context, Map serverExtras, Map localExtras, ATBiddingListener biddingListener) {
        LogUtils.d(TAG, "startBiddingRequest");
        // Unlike loadCustomNetworkAd, there is no containsKey check for unit_id, so a missing key
        // leaves mUnitid null and the flow still carries on to the app_id check.
        mUnitid = (String) serverExtras.get("unit_id");
        if (serverExtras.containsKey("app_id")) {
            mAppid = (String) serverExtras.get("app_id");
            if (InitStateManager.getInstance().isAqyInit()) {
                startBid(context, biddingListener);
            }else{//如果没有初始化，则进行初始化
                LogUtils.i(TAG, "loadCustomNetworkAd isInitADNAQYFail");
                initAqyAd(context, biddingListener);
            }
        } else if (biddingListener != null) {
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("sdkkey is empty."), null);
        }

        // Returns true on every path, including when app_id is missing and the failure has already
        // gone to the listener.
        return true;
    }

    private void startBid(Context context, ATBiddingListener biddingListener) {
        // A null client fails the bid with "初始化失败" instead of sending a slot request.
        QyClient adClient = QySdk.getAdClient();
        if (adClient == null) {
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("初始化失败"), null);
            }
            return ;
        }
        IQYNative.BannerAdListener bannerAdListener = new IQYNative.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "onError code = " + code + " , msg = " + msg);
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                }
            }

            @Override
            public void onBannerAdLoad(IQyBanner iQyBanner) {
                // Same rule as in startLoad: a missing banner or banner view fails the bid.
                if (iQyBanner == null || iQyBanner.getBannerView() == null) {
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ad is null!"), null);
                    }
                    return;
                }

                Map<String, Object> adExtra = iQyBanner.getAdExtra();
                String price = (String) adExtra.get("price");

                LogUtils.i(TAG, "onFullScreenAdLoad");
                mIQyBannerAd = iQyBanner;

                try {
                    if (!TextUtils.isEmpty(price)) {
                        //价格除以100取整
                        int bidPrice = Integer.parseInt(price) / 100;
                        // Each successful bid gets a fresh random UUID as its auction id.
                        String auctionId = UUID.randomUUID().toString();

                        AQYNativeAD nativeAd = new AQYNativeAD(context, iQyBanner);

                        if (biddingListener != null) {
                            // The bid goes out in RMB with the wrapped ad attached, so the
                            // framework receives the ad together with its price.
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(bidPrice, auctionId, null, ATAdConst.CURRENCY.RMB), nativeAd);
                        }
                    } else if (biddingListener != null) {
                        // A banner without a price has nothing to bid.
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("price is empty."), null);
                    }

                } catch (Exception e) {
                    LogUtils.i(TAG, "onRewardVideoAdLoad error = " + e.getMessage());
                    e.printStackTrace();

                    if (biddingListener != null) {
                        // Any exception from parsing or wrapping fails the bid with "解析错误" rather
                        // than leaving the listener unanswered.
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("解析错误"), null);
                    }
                }
            }
        };
        // Uses the same slot settings as startLoad, so a bid and a plain load request the same
        // kind of banner.
        adClient.createAdNative(context)
                .loadBannerAd(QyAdSlot.newQyBannerAdSlot()
                        .codeId(mUnitid)
                        .isMute(true)
                        .bannerStyle(QyBannerStyle.QYBANNER_FULL)
                        .supportNegativeFeedback(false)
                        .build(), bannerAdListener);

    }

    @Override
    public boolean setUserDataConsent(Context context, boolean serverExtras, boolean localExtras) {
        // Always returns false; the consent flags given here are not passed on to the QY SDK.
        return false;
    }
}
