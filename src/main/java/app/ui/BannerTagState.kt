/*
 * Holds the available banner tags and the selected one, which defaults to BannerTag.all.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.BannerTag

data class BannerTagState(
    val tags : List<BannerTag> = emptyList(),
    val selectedTag : BannerTag = BannerTag.all
)
