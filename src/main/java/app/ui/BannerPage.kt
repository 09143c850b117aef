package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.BannerOptions

/** The catalog list's banner pager row (MixedItemAdapter2's BannerViewHolder2): its banners and how they play. */
data class BannerPage(val banners: List<Banner>, val options: BannerOptions) : ViewType(ViewType.VIEW_TYPE_10)
