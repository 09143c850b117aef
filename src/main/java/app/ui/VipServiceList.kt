package app.ui

import com.garvario.mymobione.data.response.usepoints.vip.VipService

data class VipServiceList(
    val vipServices: List<VipService>,
) : VipState()

/** The services that a state lists: those of a [VipServiceList], else none. */
fun VipState.getVipServices(): List<VipService> = (this as? VipServiceList)?.vipServices ?: emptyList()
