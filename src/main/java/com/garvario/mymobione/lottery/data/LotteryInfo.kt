package com.garvario.mymobione.lottery.data

import com.garvario.mymobione.data.Reward

/** A prize draw: whether it has started, when it starts, and the rewards of the member's orders. */
class LotteryInfo(
    val isStart: Boolean = false,
    val startTime: String = "",
    val rewardList: List<Reward> = emptyList(),
)
