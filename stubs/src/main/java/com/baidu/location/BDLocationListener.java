// Stand-in for the Baidu location SDK (com.baidu.location.BDLocationListener, the older listener
// form): told each location answer, on the main thread.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
