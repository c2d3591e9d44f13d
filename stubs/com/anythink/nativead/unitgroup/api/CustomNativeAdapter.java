// Stand-in for the adapter-side mediation SDK (see README): the base of a network's native adapter.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;

import java.util.Map;

public abstract class CustomNativeAdapter {
    public interface LoadListener {
        void onAdCacheLoaded(CustomNativeAd ad);

        void onAdLoadError(String code, String msg);
    }

    protected LoadListener mLoadListener;

    /** How the host hands its listener and starts a load. */
    public void loadAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, LoadListener listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
    }

    public abstract String getNetworkName();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract boolean startBiddingRequest(Context context, Map serverExtras, Map localExtras, ATBiddingListener biddingListener);

    public abstract boolean setUserDataConsent(Context context, boolean serverExtras, boolean localExtras);
}
