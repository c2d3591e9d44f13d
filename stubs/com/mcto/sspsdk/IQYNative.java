// Stand-in for the iQiyi ad SDK (see README): requests ads.
package com.mcto.sspsdk;

public interface IQYNative {
    interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(IQyBanner banner);
    }

    void loadBannerAd(QyAdSlot slot, BannerAdListener listener);
}
