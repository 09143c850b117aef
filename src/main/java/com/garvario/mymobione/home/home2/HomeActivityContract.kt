package com.garvario.mymobione.home.home2

/** What the home page asks of the screen that hosts it. */
interface HomeActivityContract {
    fun openNonVipEntrance()
    fun openMissionList()
}
