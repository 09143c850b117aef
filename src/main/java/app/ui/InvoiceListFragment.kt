/*
 * Shows an invoice screen that either renders a Code 39 barcode for a returned value or lists
 * invoice rows, depending on which InvoiceView callback runs. onViewCreated creates a presenter,
 * shows loading and asks the presenter to refresh, and results come back through the overrides
 * such as showMessage, showInvoices, showEmpty and showStatusWarning. All view access goes through
 * _binding, which is set in onCreateView and cleared in onDestroyView. Tapping the barcode copies
 * its value, the toggle switches screen brightness and rows open a prize screen, with analytics
 * and BroadcastListener calls along the way.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import com.garvario.mymobione.invoice.widget.InvoiceWidgetUtils
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.zxing.WriterException
import app.ui.RandomSource3 as SaltKey
import app.ui.RandomSource2 as ShiftKey
import com.garvario.mymobione.R

class InvoiceListFragment : BaseFragment2(), InvoiceView {

    /**
     * Receives text and flag changes from this fragment; every call through it uses ?., so nothing
     * is sent until setListener has run.
     */
    private var listener: Listener? = null

    /**
     * Filled only by setPresenter; while it is null, refresh, the loading check in onResume and
     * the query period lookup in onInvoiceClick are all skipped.
     */
    private var presenter: InvoiceListView? = null
    private var _binding: ScrollViewBinding3? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that may arrive late
     * must not touch it outside those bounds.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding's root becomes the fragment's view; the inflated layout is not attached to
        // container here, and the fragment system adds it.
        _binding = LayoutBindings5.inflateTab(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created for its side effects; the fragment keeps no reference to it
        InvoiceListPresenterImpl(this)
        // Loading is shown before refresh so a result that arrives at once still finds the
        // indicator up to be dismissed by onLoadingFinished.
        showLoading()
        // Does nothing unless the presenter has already called setPresenter on this fragment by
        // this point.
        this.presenter?.refresh()
        binding.disconnectGroup.setOnClickListener { openQrScanner(it) }
        binding.driveAccountGroup.setOnClickListener { submitManualInput(it) }
    }

    private fun openQrScanner(rootView: View) {
        Analytics.AnalyticsTracker.getInstance().logScreen()
        BroadcastListener.instance.openNotificationCenter()

        context?.let {
            val intent = Intent(it, InvoicePrizeActivity3::class.java)
            try {
                // A failure while clearing expired tasks is swallowed so the screen change below
                // still happens.
                TaskRegistry.cleanExpired()
            } catch (e: Exception) {
            }
            startActivity(intent)
        }
    }

    private fun submitManualInput(rootView: View) {
        // The event is named by whatever text statusPrimary shows at tap time.
        Analytics.AnalyticsTracker.getInstance().logEvent(binding.statusPrimary.text.toString())

        BroadcastListener.instance.openVerifyIdentity()
        context?.let {
            val intent = Intent(it, HomeActivity::class.java)
            try {
                // As in openQrScanner, an exception here is ignored and navigation goes ahead.
                TaskRegistry.cleanExpired()
            } catch (e: Exception) {
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.let {
            // Runs hideLoading, which here logs the screen and shows onboarding, only while the
            // presenter reports it is still loading.
            if (it.isLoading) {
                hideLoading()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later use of binding throws until the view is created
        // again.
        _binding = null
    }

    override fun showMessage(message: String) {
        // Any failure, including a WriterException from showBarcode, is logged, so the visibility
        // changes already made stay in place.
        try {
            showProgress()
            setResultVisible(true)
            setEmptyVisible(false)
            showBarcode(message)
            context?.let {
                InvoiceWidgetUtils.updateBarcode(it, message)
            }
            // true tells the listener a barcode is now showing; showNotice and showStatusWarning
            // send false.
            listener?.onFlagChanged(true)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showNotice(message: String) {
        // The notice text goes to the listener, not to any view in this fragment.
        notifyListener(message)
        listener?.onFlagChanged(false)
    }

    override fun showStatusWarning(status: MMOStatusCode) {
        try {
            showProgress()
            setResultVisible(false)
            setEmptyVisible(true)
            // The status is shown on the import icon, and then showStatusError resets the export
            // icon with a new default MMOStatusCode, not the one passed in.
            binding.backupImportIcon.showDeniedError(status)
            showStatusError(MMOStatusCode())
            listener?.onFlagChanged(false)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showInvoices(invoices: ArrayList<InvoiceItem>) {
        activity?.let {
            setListVisible(true)
            val size = invoices.size
            for (i in 0 until size) {
                val invoice = invoices[i]
                // A divider follows every row except the last: for 3 invoices rows 0 and 1 get one
                // and row 2 does not. Rows are appended to what iCloudSyncSection already holds.
                addInvoiceRow(i != invoices.size - 1, invoice)
            }
        }
    }

    override fun showEmpty() {
        try {
            setListVisible(false)
            // Replaces the list with a fixed not-available message on the export icon.
            binding.backupExportIcon.showMessageOnly(getString(R.string.garvario_barcode_not_available))
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showDialog(title: String, message: String) {
        activity?.let {
            // The dialog title comes from a fixed resource id and the button text from a resource
            // id computed from ShiftKey's value; the message argument is shown as the body.
            val dialog = MessageDialog(
                it,
                getString(0x7F12026B),
                message,
                null,
                null,
                getString(ShiftKey.value() xor 0x4B3607B1),
                object : MessageDialogListener {
                    override fun onConfirm() {
                        // Confirm forwards the title argument, not the message, to the listener;
                        // the dialog is non-cancelable, so confirm is its one path to doing that.
                        notifyListener(title)
                    }
                }
            )
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun showStatusError(status: MMOStatusCode) {
        // Returns when detached, before any binding access.
        if (context == null) return
        binding.disconnectGroup.visibility = View.GONE
        setListVisible(false)

        binding.backupExportIcon.showCodeAndMessage(status)
    }

    override fun setPresenter(presenter: InvoiceListView) {
        this.presenter = presenter
    }

    override fun onLoadingFinished() {
        dismissLoading()
    }

    override fun showTitle(title: String) {
        // The key is cut to a Short because SingleKeyDecoder.decode takes it in that form.
        val nameKey = (ShiftKey.value() xor 0x2260).toShort()
        BroadcastListener.instance.sendGroupInvite(SingleKeyDecoder.decode("", nameKey), title)
    }

    /**
     * Despite its name, this only logs the screen and fires the onboarding event; no view is
     * hidden here.
     */
    override fun hideLoading() {
        Analytics.AnalyticsTracker.getInstance().screen(this)
        BroadcastListener.instance.showOnboarding()
    }

    fun setListener(l: Listener) {
        this.listener = l
    }

    internal fun notifyListener(text: String) {
        listener?.onTextReceived(text)
    }

    private fun showProgress() {
        // Called on both the success and warning paths, so this group is visible in either case.
        binding.driveChangePinGroup.visibility = View.VISIBLE
    }

    private fun setResultVisible(visible: Boolean) {
        binding.backupPromoCard.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.iCloudToggle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setEmptyVisible(visible: Boolean) {
        binding.backupImportIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setListVisible(visible: Boolean) {
        binding.iCloudSyncSection.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Throws(WriterException::class)
    private fun showBarcode(value: String) {
        activity?.let {
            val generator = BarcodeGenerator()
            // Width is a dp value rebuilt from float bits, height is 50 dp, and both are turned
            // into pixels for the current activity.
            generator.setSize(
                ViewHelper.dipToPixels(it, Float.fromBits(ShiftKey.value() xor 0x77B205DB)),
                ViewHelper.dipToPixels(it, 50.0f)
            )
            val barcode = generator.createCode39(value)
            binding.backupPromoCard.ivButton.setImageBitmap(barcode)
        }

        binding.backupPromoCard.tvUserName.text = value
        // Listeners are set again on each call, so a tap always copies the latest value shown.
        binding.backupPromoCard.container.setOnClickListener { onCopyClick(value, it) }
        // Each toggle change, whether by the user or by code, reaches onBrightnessChanged.
        binding.iCloudToggle.setOnCheckedChangeListener { button, isChecked -> onBrightnessChanged(button, isChecked) }
    }

    private fun onCopyClick(value: String, rootView: View) {
        val analytics = Analytics.AnalyticsTracker.getInstance()
        // Decode the event name
        val eventMask = OffsetKey.value() xor 0x0A3C
        val eventOffset = (MaskKey.value() xor eventMask).toShort()
        val eventStep = (MaskKey.value() xor 0xB442).toShort()
        val eventChars = IntArray("".length)
        val eventCursor = CodePointCursor("")
        var eventLength = 0
        // Each code point becomes codec.encode(offset + index + decoded + step); with offset 3,
        // step 2, index 1 and a decoded value of 10 the result is encode(16).
        while (eventCursor.hasNext()) {
            val codePoint = eventCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            eventChars[eventLength] = codec.encode(eventOffset + eventLength + codec.decode(codePoint) + eventStep)
            eventLength++
        }
        analytics.logEvent(String(eventChars, 0, eventLength))

        activity?.let {
            BroadcastListener.instance.openOverviewPage()
            // The second argument is an Int, so Toast reads it as a string resource id worked out
            // from SaltKey's value.
            Toast.makeText(it, SaltKey.value() xor 0x48865BA7, Toast.LENGTH_SHORT).show()

            // Decode the system service name
            val serviceMask = OffsetKey.value() xor 0x2457
            val serviceOffset = (OffsetKey.value() xor serviceMask).toShort()
            val serviceStep = (OffsetKey.value() xor 0xBE3E).toShort()
            val serviceChars = IntArray("".length)
            val serviceCursor = CodePointCursor("")
            var serviceLength = 0
            // Here the index-shifted offset is subtracted: codec.encode(decoded - (offset + index)
            // + step), so with offset 3, step 2, index 1 and decoded 10 the result is encode(8).
            while (serviceCursor.hasNext()) {
                val codePoint = serviceCursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                serviceChars[serviceLength] =
                    codec.encode(codec.decode(codePoint) - (serviceOffset + serviceLength) + serviceStep)
                serviceLength++
            }
            // A null or non-clipboard service makes this cast throw, and nothing in this method
            // catches it.
            val clipboard = it.getSystemService(String(serviceChars, 0, serviceLength)) as ClipboardManager

            val labelMask = BlendKey.value() xor 0x7F32
            val labelStepMask = PadKey.value() xor 0x652F
            val label = DoubleKeyDecoder.decode(
                "",
                (PadKey.value() xor labelMask).toShort(),
                (PadKey.value() xor labelStepMask).toShort()
            )
            // The built label names the clip, and the barcode text is the copied content.
            val clip = ClipData.newPlainText(label, value)
            // The clip is set only when an activity is attached; the analytics event above is
            // logged either way.
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun onBrightnessChanged(button: CompoundButton, isChecked: Boolean) {
        activity?.let {
            BroadcastListener.instance.openSpendingReport()
            val attributes = it.window.attributes
            // FULL forces the window to top brightness; NONE hands control back to the system
            // setting.
            attributes.screenBrightness =
                if (isChecked) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            it.window.attributes = attributes
            // Only changes made by the user are tracked
            if (button.isPressed) {
                val eventName: String
                if (isChecked) {
                    val onMask = OffsetKey.value() xor 0xCAB7
                    val onStepMask = BlendKey.value() xor 0x42E5
                    val onOffset = (SaltKey.value() xor onMask).toShort()
                    val onStep = (SaltKey.value() xor onStepMask).toShort()
                    val chars = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        val keys = CipherTable.KEYS
                        // Keys repeat by index: with 4 keys, index 5 uses keys[1], xored with
                        // twice the offset plus index times step, and the decoded value is then
                        // added.
                        chars[length] = codec.encode(
                            (keys[length % keys.size].toInt() xor (onOffset + onOffset + length * onStep)) + decoded
                        )
                        length++
                    }
                    eventName = String(chars, 0, length)
                } else {
                    val offMask = OffsetKey.value() xor 0xC101
                    val offOffset = (TwistKey.value() xor offMask).toShort()
                    val chars = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // The off branch has no key table or step: each output is encode(offset +
                        // index + decoded).
                        chars[length] = codec.encode(offOffset + length + codec.decode(codePoint))
                        length++
                    }
                    eventName = String(chars, 0, length)
                }
                Analytics.AnalyticsTracker.getInstance().logEvent(eventName)
            }
        }
    }

    private fun addInvoiceRow(addDivider: Boolean, item: InvoiceItem) {
        // Inflated with no parent, so the row has no layout params until they are set below.
        val itemView = ViewBindingFactories2.inflatePagerBinding(layoutInflater, null, false)

        itemView.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // A format failure leaves the month label empty and does not stop the rest of the row.
        itemView.statusView.text = try {
            String.format(
                getString(R.string.garvario_invoice_text_month),
                item.getMonth()
            )
        } catch (e: Exception) {
            ""
        }
        // The day and valid amount go through setText while seller name and number are assigned to
        // text; setText can take a resource id, so the resulting value depends on each property's
        // type.
        itemView.dateView.setText(item.day)
        itemView.noteView.text = item.sellerName
        itemView.amountView.text = item.num
        itemView.nameView.setText(item.validAmount)
        itemView.root.setOnClickListener { onInvoiceClick(item, it) }
        binding.iCloudSyncSection.addView(itemView.root)

        if (addDivider) {
            activity?.let {
                // The divider is a plain View with only a background color; no size is set here,
                // so its height depends on the container's default params.
                val view = View(it)
                view.setBackgroundResource(R.color.garvarioContent)
                binding.iCloudSyncSection.addView(view)
            }
        }
    }

    private fun onInvoiceClick(item: InvoiceItem, rootView: View) {
        Analytics.AnalyticsTracker.getInstance().logInvoiceClick(
            binding.statusSecondary.text.toString(), item.getSellerName(), item.getDateFormat()
        )
        activity?.let {
            // This inner it is the query parameter and shadows the activity; the device
            // registration is skipped when the presenter or its query parameter is null.
            presenter?.queryParameter?.let {
                BroadcastListener.instance.registerDevice(item.getSellerName(),
                    it.getDisplayPeriod(getString(R.string.garvario_invoice_query_date)),
                    item.getFormatTimestamp())
            }
            // The intent carries the invoice number, seller, timestamp and prize, so the prize
            // screen gets them without a new lookup here.
            val intent = InvoiceIntentFactory.createPrizeIntent(
                it,
                item.getNum(),
                item.getSellerName(),
                item.getTimestamp(),
                item.getPrize()
            )
            try {
                // Errors from cleaning expired tasks are ignored so opening the invoice is never
                // blocked by them.
                TaskRegistry.cleanExpired()
            } catch (e: Exception) {
            }
            startActivity(intent)
        }
    }

}
