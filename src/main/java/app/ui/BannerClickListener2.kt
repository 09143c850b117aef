/*
 * Callback contract for reacting when a banner at a given list position is clicked.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner

interface BannerClickListener2 {
    fun onBannerClick(banner: Banner, position: Int)
}
