// Stand-in for the iQiyi ad SDK (see README): a loaded banner.
package com.mcto.sspsdk;

import android.view.View;

import java.util.Map;

public interface IQyBanner {
    View getBannerView();

    Map<String, Object> getAdExtra();
}
