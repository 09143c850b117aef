package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.BannerOptions

/** The catalogue's banner pager row: its banners and their paging options (written from its callers: MixedItemAdapter2, BannerViewHolder2). */
class BannerPage(val banners: List<Banner>, val options: BannerOptions) : ViewType(ViewType.VIEW_TYPE_10)
