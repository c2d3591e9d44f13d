// Stand-in for the iQiyi ad SDK (see README).
package com.mcto.sspsdk;

public enum QyBannerStyle { QYBANNER_FULL }
