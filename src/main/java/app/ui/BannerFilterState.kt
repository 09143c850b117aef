/*
 * Immutable state that pairs banner items with the selected tag filter, which defaults to
 * BannerTag.all.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.BannerTag

data class BannerFilterState(
    val items: List<BannerItem>,
    val selectedTag: BannerTag = BannerTag.all
) : SealedBase6() {
    override fun toString() = "" + items + "" + selectedTag + ")"
}
