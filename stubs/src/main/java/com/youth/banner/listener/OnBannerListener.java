// Stand-in for banner 1.4 (com.youth.banner.listener.OnBannerListener), which is not served at that
// API: told which image of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
