/*
 * Stand-in for youth Banner 1.4 (com.youth.banner, not served here): told the position of the
 * image tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
