// Stand-in for the iQiyi ad SDK (see README): device facts the app supplies.
package com.mcto.sspsdk;

public interface QyCustomMade {
    String getOaid();
}
