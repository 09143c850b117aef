package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.ProductType

/** A brand's own page, opened from its product list's header: the brand's logo and name. */
class BrandInfoActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.brand_info_page)
        setToolbar(findViewById<Toolbar>(R.id.brand_info_toolbar)!!, null)
        val brand = intent.getParcelableExtra<Brand>(brandKey) ?: Brand()
        findViewById<TextView>(R.id.brand_info_name)!!.text = brand.brandName
        Glide.with(this).load(brand.imageUrl).into(findViewById<ImageView>(R.id.brand_info_image)!!)
    }

    companion object {
        /** The extras' names are hidden, as the other catalogue screens' are. */
        private const val typeKey = ""
        private const val brandKey = ""

        fun newIntent(context: Context, type: ProductType, brand: Brand): Intent =
            Intent(context, BrandInfoActivity::class.java)
                .putExtra(typeKey, type)
                .putExtra(brandKey, brand)
    }
}
