package app.ui

import com.garvario.mymobione.data.firebase.HomeRewardsProgramInfo

/**
 * 聯名卡好康行銷資料
 */
data class RewardsProgramData(
    val rewardsInfo: HomeRewardsProgramInfo
) : UtilityBase()
