/*
 * Steps through banner image URLs in a loop and gives the display time in milliseconds; items must
 * not be empty.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner

data class BannerPager(
    private val items: List<Banner>,
    private val playingSecs: Int,
    private var index: Int = 0
) : AbstractHolder() {

    fun getCurrentImageUrl() = items[index].imageUrl

    fun advanceImageUrl(): String? {
        // Adds one to the index: index 2 gives (3)+(0)=3, and index 3 gives (3)+(1)=4.
        index = (index or 1) + (index and 1)
        if (index >= items.size) {
            index = 0
        }
        return items[index].imageUrl
    }

    fun getPlayingMillis() = playingSecs * 1000L
}
