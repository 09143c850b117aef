package app.ui

import com.garvario.mymobione.data.response.usepoints.vip.VipService

// Callback for VIP service
fun interface VipCallback {
    fun onVipResult(success: Int, service: VipService)
}
