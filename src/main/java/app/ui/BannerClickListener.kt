/*
 * Adapts a two-argument banner click callback to a CatalogListener, forwarding only the banner and
 * dropping its position.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner

class BannerClickListener(private val callback: CatalogListener) : BannerClickListener2 {

    override fun onBannerClick(banner: Banner, position: Int) {
        callback.onBannerClick(banner)
    }
}
