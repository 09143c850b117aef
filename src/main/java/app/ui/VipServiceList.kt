package app.ui

import com.garvario.mymobione.data.response.usepoints.vip.VipService

data class VipServiceList(
    val vipServices: List<VipService>,
) : VipState()
