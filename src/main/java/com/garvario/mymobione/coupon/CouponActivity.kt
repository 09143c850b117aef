package com.garvario.mymobione.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.ui.AppBaseActivity
import app.ui.CouponDetailIntentFactory
import app.ui.CouponIntentBuilder
import app.ui.CouponListTypeMapper
import app.ui.CouponPagerAdapter
import app.ui.CouponSelectionObserver
import app.ui.CouponTabListener
import app.ui.CouponUiStates
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.coupon.VoucherType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The member's coupons: a tab for exchanged coupons and one for marketing coupons. Opened on the
 * tab that its intent names; when the intent names coupons to use now, the first of them opens in
 * its detail as soon as its list has come.
 */
class CouponActivity : AppBaseActivity() {

    val couponViewModel: CouponUiStates by viewModels()

    /** The page's names in analytics: the list on show. */
    val gAPage: String
        @JvmName("gaPageValue") get() = couponViewModel.listType.type
    val mixpanelPage: String
        @JvmName("mixpanelPageValue") get() = couponViewModel.listType.type

    fun getGAPage(): String = gAPage

    fun getMixpanelPage(): String = mixpanelPage

    /** The height of the bar above the lists, which a list scrolled into view keeps clear of. */
    val collapsingToolbarHieght: Int
        get() = findViewById<View>(R.id.coupon_app_bar)?.height ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_activity)
        setToolbar(findViewById<Toolbar>(R.id.coupon_toolbar)!!, R.string.coupon_title, ToolbarStyle.V2)

        val pager = findViewById<ViewPager2>(R.id.coupon_pager)!!
        val tabs = findViewById<TabLayout>(R.id.coupon_tabs)!!
        pager.adapter = CouponPagerAdapter(supportFragmentManager, lifecycle)
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = getString(
                if (CouponListTypeMapper.fromCode(position) == CouponListFragment.CouponListType.EXCHANGE) {
                    R.string.coupon_tab_exchange
                } else {
                    R.string.coupon_tab_marketing
                }
            )
        }.attach()

        val type = intent.getStringExtra(EXTRA_TAB_TYPE)
            ?.let { name -> CouponListFragment.CouponListType.values().firstOrNull { it.type == name } }
            ?: DEFAULT_TAB_TYPE
        pager.setCurrentItem(CouponListTypeMapper.toCode(type), false)
        couponViewModel.updateListType(type)
        tabs.addOnTabSelectedListener(CouponTabListener(this))

        @Suppress("UNCHECKED_CAST")
        val voucherSeqIds = intent.getSerializableExtra(EXTRA_VOUCHER_SEQ_IDS) as? List<String>
        voucherSeqIds?.firstOrNull()?.let { voucherSeqId ->
            couponViewModel.couponState().observe(this, CouponSelectionObserver(this, voucherSeqId))
        }
    }

    /** Opens the coupon's detail; [isBrightnessOn] starts it at full screen brightness. */
    fun startCouponDetailIntent(isBrightnessOn: Boolean, voucherSeqId: String, voucherType: VoucherType) {
        startActivity(CouponDetailIntentFactory.createIntent(this, isBrightnessOn, voucherSeqId, voucherType))
    }

    companion object {
        @JvmField
        val DEFAULT_TAB_TYPE = CouponListFragment.CouponListType.EXCHANGE

        // The extras' names are hidden strings, as CouponIntentBuilder's copies of them are.
        private const val EXTRA_TAB_TYPE = ""
        private const val EXTRA_VOUCHER_SEQ_IDS = ""

        @JvmStatic
        fun newIntent(
            context: Context,
            type: CouponListFragment.CouponListType? = DEFAULT_TAB_TYPE,
            voucherSeqIds: List<String> = ArrayList(),
            useNow: Boolean = false,
        ): Intent = CouponIntentBuilder.buildCouponIntent(context, type, voucherSeqIds, useNow)

        @JvmStatic
        fun buildCouponIntentWithDefaults(context: Context, type: CouponListFragment.CouponListType?): Intent =
            CouponIntentBuilder.buildCouponIntent(context, type)
    }
}
