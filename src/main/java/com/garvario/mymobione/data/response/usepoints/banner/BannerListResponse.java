/*
 * Pairs a carousel's banners with its play options.
 */
package com.garvario.mymobione.data.response.usepoints.banner;

import java.util.List;

/** The banners of a carousel and how it plays. */
public class BannerListResponse {
    private final List<Banner> bannerList;
    private final BannerOptions options;

    public BannerListResponse(List<Banner> bannerList, BannerOptions options) {
        this.bannerList = bannerList;
        this.options = options;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public BannerOptions getOptions() {
        // Missing options become a carousel that does not play on its own and shows each banner
        // for 0 seconds; bannerList itself can still be null.
        return options == null ? new BannerOptions(false, 0) : options;
    }
}
