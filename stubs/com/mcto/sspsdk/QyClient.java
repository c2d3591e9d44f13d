// Stand-in for the iQiyi ad SDK (see README): the banner for slot X is served from the system
// property qy.ad.X, whose value is the banner's "price"; a slot without it gets no fill.
package com.mcto.sspsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Map;

public class QyClient {
    public IQYNative createAdNative(Context context) {
        return (slot, listener) -> {
            String price = System.getProperty("qy.ad." + slot.codeId);
            if (price == null) {
                listener.onError(2, "no fill");
                return;
            }
            View view = new View(context);
            listener.onBannerAdLoad(new IQyBanner() {
                @Override
                public View getBannerView() {
                    return view;
                }

                @Override
                public Map<String, Object> getAdExtra() {
                    return Collections.singletonMap("price", price);
                }
            });
        };
    }
}
