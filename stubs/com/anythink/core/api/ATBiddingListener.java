// Stand-in for the adapter-side mediation SDK (see README): receives a client-side bid.
package com.anythink.core.api;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, CustomNativeAd ad);
}
