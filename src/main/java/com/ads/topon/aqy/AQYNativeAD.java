/*
 * Gives the host a CustomNativeAd whose media view is read from the wrapped IQyBanner on every
 * call, so the native ad always shows exactly what the banner supplies.
 */
package com.ads.topon.aqy;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.mcto.sspsdk.IQyBanner;

/**
 * Native ad that wraps a loaded QySdk banner and hands its view to the host that shows it.
 */
public class AQYNativeAD extends CustomNativeAd {
    private final IQyBanner mBanner;

    public AQYNativeAD(Context context, IQyBanner banner) {
        mBanner = banner;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        return mBanner.getBannerView();
    }
}
