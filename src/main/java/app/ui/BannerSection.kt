/*
 * Pairs a list of banners with their display options as one SealedBase variant.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.BannerOptions

data class BannerSection(
    val banners: List<Banner>,
    val options: BannerOptions
) : SealedBase()
