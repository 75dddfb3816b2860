// Stand-in for the image carousel library's OnBannerListener: called with the index of the tapped
// image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
