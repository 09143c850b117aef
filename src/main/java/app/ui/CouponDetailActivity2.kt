/*
 * Shows one statement-credit coupon's details and its qualifying transactions. The coupon comes
 * from the view model's LiveData or, failing that, a parcelable intent extra, and without one the
 * activity finishes. After postCoupon, the LiveData observer binds the text fields and then either
 * shows a header message or fills the recycler list through ItemListAdapter. For member type 3 the
 * observer replaces that content with a single clickable title. Clicks log analytics events and
 * notify BroadcastListener, touches may be forwarded to TouchMonitor depending on two flags read
 * by reflection, and an OK result for request code 100 is passed back before finishing.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.eventtracking.GASource
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource4 as EventKeys
import app.ui.RandomSource as ExtraKeys
import app.ui.RandomSource as FieldKeys
import app.ui.SeedGenerator as KeysHelper
import app.ui.RandomSource as StartupKeys
import app.ui.RandomSource as TouchKeys

class CouponDetailActivity2 : AppBaseActivity() {

    private lateinit var binding: RecyclerPanelBinding
    private val viewModel: CouponViewModel3 by viewModels()

    private val adapter = ItemListAdapter()

    /**
     * LiveData is read first, so once postCoupon has run, the view model's copy wins over the
     * intent extra; the value is null when neither source holds a coupon.
     */
    private val coupon: StatementCreditCoupon?
        get() = viewModel.liveData.value?.coupon ?: intent.extras?.getParcelable(
            ExtraKeyText.decode("", (ExtraKeys.offset() xor 0x206).toShort())
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only in this branch, so initViews and every later binding access
        // depend on a coupon having been found.
        coupon?.let { ds ->
            viewModel.postCoupon(ds)
            binding = PanelInflaterHelper.inflateSearchBar(layoutInflater)
            initViews()
        } ?: finish()
    }

    private fun initViews() {
        setContentView(binding.root)
        setToolbar(
            toolbar = binding.toolbarBinding.toolbar,
            toolbarTitleResId = 0x7f1204d6,
            style = ToolbarStyle.V2,
        )
        // Each emission rebinds the fields and rebuilds the list, and for member type 3
        // setupNoCouponState then hides that list and header again.
        viewModel.liveData.observe(this) { ds ->
            bindCoupon(ds.coupon)
            showTransactions(ds.coupon)

            if (BankBonusPointStore.instance.memberTypeSafely == 3) {
                setupNoCouponState()
            }
        }
    }

    private fun bindCoupon(ds: StatementCreditCoupon) {
        binding.statusText.text = ds.activityName
        binding.priceText.text = ds.displayDiscount
        binding.countText.text = getString(ResourceKeys.offset() xor 0xb42eee51.toInt(), ds.displayMinTxAmt)
        binding.subtitleText.text = ds.validDatePeriod
        // Opens a dialog for this coupon, logs a screen name built from the key values, then asks
        // BroadcastListener to dismiss its dialog.
        binding.noteText.setOnClickListener { v ->

            CouponDetailDialog(this, ds).show()

            val tracker = Analytics.AnalyticsTracker.getInstance()
            val eventSeed = EventKeys.offset() xor 0x5a65b00f
            // Both keys are narrowed to Short and widened back, so only the low 16 bits,
            // sign-extended, reach the transform; for example 0x18000 becomes 0x8000, which is
            // -32768.
            val baseKey = (KeysHelper.intKey() xor 0x6fd5).toShort().toInt()
            val tailKey = (KeysHelper.intKey() xor eventSeed).toShort().toInt()
            tracker.logScreen(
                decodeText("") { code, index -> code - (baseKey + index) - tailKey })

            BroadcastListener.getInstance().dismissDialog()
        }
    }

    private fun showTransactions(ds: StatementCreditCoupon) {
        // Hiding everything first leaves exactly one of the header message or the list visible at
        // the end.
        hideContent()
        val transactions = ds.validTransactions
        if (transactions.isEmpty()) {
            binding.headerBinding.showMessageOnly(getString(KeysHelper.intKey() xor 0xe4920e1d.toInt()))
        } else {
            binding.recyclerList.isVisible = true
            binding.recyclerList.let {
                // Each transaction is wrapped in its own StatementDetailHolder, and the listener
                // receives this activity and the coupon.
                adapter.setItems(transactions.map { StatementDetailHolder(it) })
                adapter.setListener(CouponTransactionAction(this, ds))
                it.adapter = adapter
            }
        }
    }

    private fun setupNoCouponState() {
        // Clears whatever showTransactions displayed, so the title is the only content left
        // visible.
        hideContent()
        binding.headerBinding.resetAll()
        binding.titleText.isVisible = true
        binding.titleText.setOnClickListener {_ ->

            ViewHelper.openExternalLink(this)

            Analytics.AnalyticsTracker.getInstance().logSource(GASource.AvailableCouponTransactionsActivity)
            BroadcastListener.getInstance().openYearPlanner()
        }
    }

    private fun hideContent() {
        binding.recyclerList.isVisible = false
        binding.headerBinding.isVisible = false
        binding.titleText.isVisible = false
    }

    // Touches go to TouchMonitor unless both flags read by reflection are set.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Locking on the TouchMonitor class means the reflective reads and onMotionEvent run for
        // one touch at a time across all instances.
        synchronized(TouchMonitor::class.java) {
            val className = ClassNameText.decode("", (KeysHelper.intKey() xor 0x24e0).toShort())
            val fieldKey = (TouchKeys.offset() xor 0xffff9e8a.toInt()).toShort().toInt()
            val fieldName = decodeText("") { code, index -> code - (fieldKey + fieldKey + index) }
            val firstFlag = try {
                Class.forName(className)
                    .getDeclaredField(fieldName)
                    .also {
                        it.isAccessible = true
                    }.get(null)
            } catch (e: Throwable) {
                null
            }
            // Forwarding needs both flags to be false, and the second flag is read only when the
            // first is false.
            if (!(firstFlag as AtomicBoolean).get()) {
                val ownerKey = (KeysHelper.intKey() xor 0x78aa).toShort().toInt()
                val ownerClassName = decodeText("") { code, index -> ownerKey + ownerKey + ownerKey + index + code }
                val ownerFieldName = FieldNameText.decode("", (FieldKeys.offset() xor 0x77c5).toShort())
                val secondFlag = try {
                    Class.forName(ownerClassName)
                        .getDeclaredField(ownerFieldName)
                        .also {
                            it.isAccessible = true
                        }.get(null)
                } catch (e: Throwable) {
                    null
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // Normal dispatch runs for every event, whatever the flags say.
        return super.dispatchTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // Logs only when the transaction list is non-null, passing its size as text; three
        // transactions give the count "3".
        viewModel.liveData.value?.coupon?.transactions?.let {
            Analytics.AnalyticsTracker.getInstance().logScreenView(
                this, count = it.size.toString()
            )

            BroadcastListener.getInstance().openLocaleSettings()
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is relayed to the caller, which also closes this
        // screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {

        private const val PAGE_SIZE = 100

        private val decodedConstant: String

        /**
         * Runs once, when the companion object is first loaded.
         */
        init {
            val seed = ResourceKeys.offset() xor 0xcb3c9c0d.toInt()
            val startup = StartupKeys.offset()
            decodedConstant = ConstantText.decode("", (startup xor seed).toShort())
        }

        // Maps each code point of the text through its codec, shifted by the given transform.
        private fun decodeText(text: String, transform: (code: Int, index: Int) -> Int): String {
            // The array is sized to the UTF-16 length, which is never less than the code point
            // count; a surrogate pair counts 2 there but fills one slot, so the String uses only
            // the first index entries.
            val codePoints = IntArray(text.length)
            val cursor = CodePointCursor(text)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // The transform receives the decoded value and the zero-based position of the code
                // point.
                codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
