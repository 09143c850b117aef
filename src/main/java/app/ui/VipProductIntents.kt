package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.home.usepoints.vip.UsePointsVipProductType

/** Opens the VIP zone's products of one kind. */
object VipProductIntents {
    fun createIntent(context: Context, type: UsePointsVipProductType): Intent =
        Intent(context, VipProductActivity::class.java).putExtra(VipProductActivity.typeKey, type)
}
