/*
 * Pairs a list of banner tags with the currently selected tag, passing 80 to TypedItem.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.BannerTag

data class BannerTagSelection(
    val tags: List<BannerTag>,
    val selectedTag: BannerTag
) : TypedItem(80)
