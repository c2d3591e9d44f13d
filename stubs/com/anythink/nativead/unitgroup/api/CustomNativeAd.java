// Stand-in for the adapter-side mediation SDK (see README): the base of a network's native ad.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public abstract class CustomNativeAd {
    /** The view that the host shows. */
    public abstract View getAdMediaView(Object... objects);
}
