/*
 * Presents invoice prize status as pages of a ViewPager, one PrizeStatusFragment per two-month
 * period. setupPager builds the period parameters and fragments newest first, then reverses both
 * lists so page 0 is the oldest period and the last page is the current one. The pager index must
 * match queryParameters, because updateNavigation reads the toolbar title from that list at the
 * pager's current item. Page changes drive updateNavigation, which shows or hides the back and
 * forward arrows, and currentPosition keeps the previous page so the direction of a change is
 * known.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.response.invoice.PrizeStatus
import com.garvario.mymobione.data.response.invoice.PrizeStatusEventLabel
import com.garvario.mymobione.data.response.invoice.QueryInvoiceListParameter
import com.garvario.mymobione.utils.GarvarioLogger

import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import com.garvario.mymobione.R

class InvoicePrizeActivity3 : AppBaseActivity() {
    private lateinit var binding: MainScreenBinding2

    private var queryParameters: ArrayList<QueryInvoiceListParameter> = arrayListOf()

    // Last selected page; starts on the newest period.
    internal var currentPosition: Int = MAX_PAGE_COUNT - 1

    /**
     * The binding must be inflated before setupToolbar and setupPager run, since both read its
     * views; touching the lateinit binding earlier throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBinders5.inflateFlagged(layoutInflater, null, false)
        setContentView(binding.root)
        setupToolbar()
        setupPager()
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbar, 0x7f120458, ToolbarStyle.V2)
        // Shows the description dialog, then tracks an event for the page on screen; the cast of
        // getItem relies on setupPager filling the adapter only with PrizeStatusFragment pages.
        binding.imageFind.setOnClickListener {
            val dialog = ExchangeDetailDialog
                .newInstance(getString(R.string.exchange_description))
            dialog.show(supportFragmentManager, "")
            val pageCurrent = binding.viewpager
            val currentFragment = (pageCurrent.adapter as TabPagerAdapter).getItem(pageCurrent.currentItem) as PrizeStatusFragment
            val displayPeriod = currentFragment.getDisplayPeriod()
            val displayBarcode = currentFragment.getPresenterCode()
            // For period text P and code C the tracked label is "P_C".
            val result = "" + displayPeriod + "_" + displayBarcode
            EventTracker.getInstance().trackEvent(result)
        }
    }

    private fun setupPager() {
        val currentInvoiceIssueMonth = DateUtils.instance.currentMonth()

        // Page 0 uses the current month, and every older page is offset from this parameter's
        // displayStartMonth.
        val currentParameter = QueryInvoiceListParameter(currentInvoiceIssueMonth)
        val defaultStartMonth = currentParameter.displayStartMonth

        val fragments: ArrayList<PrizeStatusFragment> = arrayListOf()

        // Each page covers a two-month period, counting back from the current one.
        repeat(MAX_PAGE_COUNT) {
            if (it == 0) {
                queryParameters.add(currentParameter)
            } else {
                // Steps back two months per page: with it = 2 the start month is defaultStartMonth
                // - 4, two periods before the current one.
                queryParameters.add(QueryInvoiceListParameter(defaultStartMonth - it * 2))
            }
            // Every page starts with status UNKNOWN and a label holding its own period text.
            val label = PrizeStatusEventLabel(PrizeStatus.UNKNOWN, queryParameters[it].getDisplayPeriod(getString(R.string.period)))
            fragments.add(
                PrizeDetailFactory.newInstance(queryParameters[it].startMonth, queryParameters[it].endMonth, label),
            )
        }
        // Oldest period first, newest last.
        queryParameters = queryParameters.copyList()

        // Reversed the same way as queryParameters, so fragment i and parameter i describe the
        // same period.
        val fragmentList: ArrayList<PrizeStatusFragment> = fragments.copyList()
        // imageHome moves one page toward older periods, and imageMessage moves one page toward
        // newer ones.
        binding.imageHome.setOnClickListener {
            binding.viewpager.currentItem = binding.viewpager.currentItem - 1
        }
        binding.imageMessage.setOnClickListener {
            binding.viewpager.currentItem = binding.viewpager.currentItem + 1
        }
        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewpager.adapter = tabPagerAdapter
        binding.viewpager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Compares against the old currentPosition before overwriting it; in the other
                    // order the direction would always read as false.
                    updateNavigation(position > currentPosition)
                    currentPosition = position
                }
            },
        )
        // Without extras the newest page opens; otherwise the page comes from an int extra with
        // the newest page as default, and the extra is removed so a later pass over the intent
        // does not apply it again.
        when (intent.extras) {
            null -> {
                binding.viewpager.currentItem = MAX_PAGE_COUNT - 1
            }
            else -> {
                val pageExtraKey = ""
                binding.viewpager.currentItem = intent.getIntExtra(pageExtraKey, MAX_PAGE_COUNT - 1)
                intent.removeExtra(pageExtraKey)
            }
        }
    }

    /**
     * Returns a new list in reverse order, for example [a, b, c] gives [c, b, a], and leaves the
     * receiver unchanged.
     */
    private fun <T> ArrayList<T>.copyList(): ArrayList<T> {
        val arrayList = arrayListOf<T>()
        for (i in this.size - 1 downTo 0) {
            arrayList.add(this[i])
        }
        return arrayList
    }

    /**
     * needLast is true after moving to a higher index. With MAX_PAGE_COUNT 6 and currentItem 5, 5
     * + 1 >= 6 hides imageMessage; at item 0, moving back hides imageHome.
     */
    internal fun updateNavigation(needLast: Boolean) {
        try {
            if (!needLast) {
                if (binding.viewpager.currentItem - 1 < 0) {
                    binding.imageHome.visibility = View.INVISIBLE
                } else {
                    binding.imageHome.visibility = View.VISIBLE
                }
                val imageView = binding.imageMessage
                imageView.visibility = View.VISIBLE
            } else {
                val imageView = binding.imageMessage
                if (binding.viewpager.currentItem + 1 >= MAX_PAGE_COUNT) {
                    imageView.visibility = View.INVISIBLE
                } else {
                    imageView.visibility = View.VISIBLE
                }
                binding.imageHome.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            // A failure here is logged, and the early return skips the title update.
            GarvarioLogger.loge(ex)
            return
        }
        try {
            // Same index as the pager, which works only because queryParameters was reversed
            // together with the fragments.
            val date: QueryInvoiceListParameter = this.queryParameters[binding.viewpager.currentItem]
            val textView = binding.txToolbarTitle
            textView // 帳期資訊
                .text = date.getDisplayPeriod(getString(R.string.period))
        } catch (ex: Exception) {
            GarvarioLogger.loge(ex)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(TouchGuard::class.java) {
            // Two static AtomicBoolean flags, looked up by name, can switch the guard off.
            val firstClassName = ""
            val firstFieldName = ""
            var firstFlag: Any? = null
            try {
                val field: Field = Class.forName(firstClassName).getDeclaredField(firstFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // TouchGuard.guardOrPass sees the event only when both flags read false;
            // super.dispatchTouchEvent gives the result whatever the flags hold.
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassName = ""
                val secondFieldName = ""
                var secondFlag: Any? = null
                try {
                    val field: Field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchGuard.guardOrPass(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        private const val TAG = ""
        /**
         * Sets the page count and, through currentPosition, the starting page.
         */
        private val MAX_PAGE_COUNT = Constants4.INVOICE_PERIOD_COUNT
    }
}
