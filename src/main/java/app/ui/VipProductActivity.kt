package app.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.garvario.mymobione.R
import com.garvario.mymobione.home.usepoints.vip.UsePointsVipProductType

/** The VIP zone: the products of the kind that the intent names, in a VipProductFragment. */
class VipProductActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_product_page)
        setToolbar(findViewById<Toolbar>(R.id.vip_product_toolbar)!!, null)
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(typeKey) as? UsePointsVipProductType ?: UsePointsVipProductType.E_COUPON
            supportFragmentManager.beginTransaction()
                .replace(R.id.vip_product_container, UsePointsVipFragmentFactory.newInstance(type))
                .commit()
        }
    }

    companion object {
        /** The extra's name is hidden, as the fragment's argument's is. */
        const val typeKey = ""
    }
}
