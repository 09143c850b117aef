/*
 * Declares the callbacks that home-screen views send back to whoever implements this interface:
 * retry, close, login and other navigation taps, mission, banner, banner-tag, product and
 * best-sells selections, scroll-to-top, a rewards-program tap and a loading flag for the whole
 * page. It holds no state and sets no call order. Every method is abstract, so an implementer must
 * supply all of them.
 */
package app.ui

import com.garvario.mymobione.data.firebase.HomeRewardsProgramInfo
import com.garvario.mymobione.data.response.home.BestSellsZone
import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.BannerTag
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.mission.data.BaseMissionListItem
import com.garvario.mymobione.mission.data.MissionAchieveItem
import com.garvario.mymobione.mission.data.MissionAvailableItem

interface HomeActionListener {
    fun onRetry()
    fun onCloseClicked()
    fun onLoginClicked()
    fun onRewardsClicked()
    fun onHelpClicked()
    fun onBackClicked()
    /**
     * 使用者開啟任務清單頁時觸發
     */
    fun onMissionListOpened()
    fun onShowAllClicked()
    fun onBannerClicked(banner: Banner)
    fun onMoreClicked()
    fun onAvailableMissionClicked(mission: MissionAvailableItem)
    fun onAchievedMissionClicked(mission: MissionAchieveItem)
    /**
     * Takes the shared base type, unlike the two methods above, which each take one specific
     * mission item type.
     */
    fun onMissionItemClicked(item: BaseMissionListItem)
    fun onProductClicked(item: Product, categoryId: Int)
    fun onBestSellsZoneClicked(item: BestSellsZone)

    /**
     * 開啟點數那邊的規則說明頁面
     */
    fun onPointsInfoClicked()

    /**
     * Banner標籤各點擊事件
     */
    fun onBannerTagClicked(bannerTag: BannerTag)

    fun onScrollTop()

    /**
     * 整個Home頁Loading狀態
     */
    fun setLoading(state: Boolean)
    fun onRewardsProgramClicked(programInfo: HomeRewardsProgramInfo)

}
