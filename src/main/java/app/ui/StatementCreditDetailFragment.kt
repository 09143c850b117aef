/*
 * Shows one statement-credit transaction and lets the user redeem points against it, acting as the
 * view that a presenter drives through StatementCreditCardView callbacks. onCreateView builds the
 * binding and a StatementCreditPresenterImpl, and the presenter field is filled in this class only
 * through setPresenter. onViewCreated then passes the presenter either a coupon code or a
 * parcelled detail taken from the arguments. The presenter answers with calls such as showDetail,
 * showEmpty or showError, and showDetail wires the redeem button to onRedeemClick, which starts
 * the next screen for a result under REQUEST_CODE. The screenName field, set by showDetail and
 * onBack, decides which back event trackBackPressed sends.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCouponViewItem
import com.garvario.mymobione.utils.GarvarioLogger
import app.ui.SeedGenerator as OpaquePad

/**
 * Implements StatementCreditCardView so a presenter can push state into the screen, and
 * ScrollListener2 so the layout listener added in showDetail can report whether the list can still
 * scroll.
 */
class StatementCreditDetailFragment :
    BaseFragment2(),
    StatementCreditCardView,
    ScrollListener2 {
    /**
     * Null until setPresenter is called. Every use in this class goes through ?., an elvis return
     * or an explicit null check, so a missing presenter turns those steps into silent no-ops
     * instead of crashes.
     */
    internal var presenter: StatementCreditCouponView? = null
    /**
     * Read from the arguments in onViewCreated. Whether it is null or empty picks the detail flow
     * or the coupon flow there, and picks the screen name in resolveScreenName. It is also copied
     * into each redeem item.
     */
    private var couponCode: String? = null
    /**
     * Assigned in onCreateView. Touching it earlier, for example from a presenter callback before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ConstraintButtonBinding
    /**
     * Written by showDetail and onBack, and read only by trackBackPressed to choose which back
     * event to send.
     */
    private var screenName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to container (false), because the fragment manager attaches
        // the returned root itself.
        binding = ViewBinders14.inflateTile(inflater, container, false)
        // The created object is not kept in a local or field. presenter gets its value only
        // through setPresenter.
        StatementCreditPresenterImpl(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the list focusable, including by touch, and sets descendantFocusability from a
        // runtime value; that setting controls whether child views may take focus before the list
        // does.
        binding.recyclerView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            descendantFocusability = OpaqueOffset.offset() xor
                ((693672182.inv() and 0x1d7e9d2d) or (494837037.inv() and 0x295898f6))
        }
        // The argument key is built at run time: offset + index + bias is added to the value of
        // each character read from the source. Example: with offset 2 and bias 1, a character at
        // index 3 with value 70 becomes 70 + 2 + 3 + 1 = 76.
        couponCode = arguments?.getString(
            run {
                val first = 0x6c390429 xor 0x7552adf0
                val second = OpaqueBias.bias() xor 0xb566f94a.toInt()
                // toShort().toInt() keeps only the low 16 bits, sign-extended; for example,
                // 0x12348001 becomes -32767.
                val offset = (OpaqueSeed.seed() xor (((-426481538).inv() and first) or (first.inv() and 0xe694687e.toInt()))).toShort().toInt()
                val bias = (OpaqueSeed.seed() xor second).toShort().toInt()
                val reader = EncodedStringReader("")
                // codes is sized to the source length, and String(codes, 0, index) builds the text
                // from only the code points actually written.
                val codes = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.encode(offset + index + codec.decode(ch) + bias)
                    index++
                }
                String(codes, 0, index)
            }
        )
        // With no coupon code, the presenter receives a key string and a StatementCreditCardDetail
        // parcel from the arguments, and either may be null if the arguments lack them. A coupon
        // code goes to onCouponIdEntered instead.
        if (couponCode.isNullOrEmpty()) {
            presenter?.let { currentPresenter ->
                val detailKey = arguments?.getString(
                    run {
                        val seedValue = OpaqueSeed.seed()
                        val first = (0xa4017f3 xor 0x5025fa76) xor seedValue
                        val shiftValue = OpaqueShift.shift()
                        val second = shiftValue xor ((0x54be7a79 or 0x632a1295) and (1421769337.inv() or 1663701653.inv()))
                        val offset = (first xor OpaqueShift.shift()).toShort().toInt()
                        val bias = (OpaqueShift.shift() xor second).toShort().toInt()
                        val reader = EncodedStringReader("")
                        val codes = IntArray("".length)
                        var index = 0
                        while (reader.hasNext()) {
                            val ch = reader.next()
                            val codec = CharCodec.of(ch)
                            // Each character's value is lowered by offset + index and raised by
                            // bias, which is the opposite direction to the coupon-key loop above.
                            codes[index] = codec.encode(codec.decode(ch) - (offset + index) + bias)
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                val detail = arguments?.getParcelable<StatementCreditCardDetail>(
                    run {
                        val baseValue = OpaqueBase.base()
                        val first = (98835886.inv() and baseValue) or (baseValue.inv() and 0x5e41dae)
                        val second = (0x138c60f or 0xfec711de.toInt()) and (20497935.inv() or (-20508194).inv())
                        val offset = (OpaqueSeed.seed() xor first).toShort().toInt()
                        val step = (second xor OpaqueSeed.seed()).toShort().toInt()
                        val reader = EncodedStringReader("")
                        val codes = IntArray("".length)
                        var index = 0
                        while (reader.hasNext()) {
                            val ch = reader.next()
                            val codec = CharCodec.of(ch)
                            // The shift is (index * step) xor offset. With step 5 and offset 3,
                            // index 2 subtracts (10 xor 3) = 9 from the character's value.
                            codes[index] = codec.encode(codec.decode(ch) - ((index * step) xor offset))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                currentPresenter.onDetailReceived(detailKey, detail)
            }
        } else {
            presenter?.onCouponIdEntered(couponCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result of the redeem screen started in onRedeemClick is handled here. Success
        // marks the host activity RESULT_OK and closes it, passing success one level up; any other
        // code or result goes to the default handling.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks again, on every return to the screen, whether an empty-coupon screen event must
        // be sent.
        showRetryButton()
    }

    override fun showDetail(detailInfo: StatementCreditCardDetail) {
        // Stored so that trackBackPressed can tell this state apart from the one set by onBack.
        // The per-character shift is offset + index, subtracted, plus bias.
        screenName = run {
            val shiftValue = OpaqueShift.shift()
            val constant = (0x64886958 or 0xace3d69c.toInt()) and (1686661464.inv() or (-1394354532).inv())
            val offset = (OpaqueSeed.seed() xor (constant xor shiftValue)).toShort().toInt()
            val bias = (OpaqueSeed.seed() xor (0x6e30b3c7 xor 0x91cf3fc1.toInt())).toShort().toInt()
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.encode(codec.decode(ch) - (offset + index) + bias)
                index++
            }
            String(codes, 0, index)
        }
        // Footer visibility comes from a runtime value rather than a View constant. The search bar
        // is then hidden, and the detail block takes their place.
        binding.footer.visibility = OpaqueShift.shift() xor (0x14e23fbc xor 0x2376667b)
        binding.searchBar.hide()
        binding.progressBar.apply {
            // Fills the detail card from fields of detailInfo that are already formatted; they are
            // set as given.
            merchantText.text = detailInfo.validMerchant
            categoryText.text = detailInfo.validCategory
            dateText.text = detailInfo.transactionDateFormat
            cardNumberText.text = detailInfo.lastCreditNumbers
            amountText.text = detailInfo.displayTransactionAmount
        }
        // Runs before the action row and detail card become visible, so the amount editor is
        // configured and refreshed by the presenter first.
        setupRedeemInput()
        binding.actionRow.visibility = View.VISIBLE
        binding.progressBar.root.visibility = View.VISIBLE
        // The listener receives this fragment as its ScrollListener2, so layout changes of the
        // list can reach onNoMoreToScroll and onContentScrollable. requestLayout triggers a fresh
        // layout pass after the listener is attached.
        binding.recyclerView.addOnLayoutChangeListener(
            ScrollStateLayoutListener(binding.recyclerView, this)
        )
        binding.recyclerView.requestLayout()
        // The click handler captures this detailInfo, so a later showDetail call replaces it with
        // the newer detail.
        binding.button.setOnClickListener { onRedeemClick(detailInfo) }
        // Sends the maximum redeemable points and amount as strings, together with the screen name
        // for the current flow.
        StatementCreditTracker.getInstance().trackDetailView(
            resolveScreenName(),
            detailInfo.validRedeemMaxPoint.toString(),
            detailInfo.validRedeemMaxAmount.toString()
        )
    }

    private fun onRedeemClick(detail: StatementCreditCardDetail) {
        try {
            // ActionGuard may veto the click. Both early returns leave no item built, nothing
            // tracked and no screen started.
            if (ActionGuard.shouldBlock(context)) {
                return
            }
            if (presenter == null) {
                return
            }
            val redeemPoint = presenter!!.getPointsValue()
            val redeemAmount = presenter!!.getRedeemValue().toString()
            // isMaxRedeem is true only when the chosen points equal the maximum exactly. With a
            // maximum of 500, choosing 500 gives true and choosing 499 gives false.
            val isMaxRedeem = detail.validRedeemMaxPoint == redeemPoint
            val item = StatementCreditCardTransactionItem(
                isMaxRedeem,
                couponCode,
                detail,
                redeemPoint.toString(),
                redeemAmount,
                presenter!!.getSelectedCouponId(),
                presenter!!.getDiscountText()
            )
            StatementCreditTracker.getInstance().trackRedeem(resolveScreenName(), item)
            val analytics = Analytics.getInstance()
            analytics.trackRedeem(binding.button.text.toString(), item)
            // Without a context, for example when the fragment is detached, nothing is launched,
            // although both tracking calls above have already run.
            context?.let {
                val intent = DetailIntents().transactionItemIntent(it, item, resolveScreenName())
                IntegrityCheck.verify()
                // REQUEST_CODE ties this launch to the check in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE)
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun setRefreshing(enabled: Boolean) {
        // true only binds the coupon and terms links and does not change visibility. false hides
        // the actions block along with the CTA and help rows.
        if (enabled) {
            binding.progressBar.actionsBlock.couponsLink.setOnClickListener { onCouponsClick() }
            binding.progressBar.actionsBlock.termsLink.setOnClickListener { onTermsClick() }
        } else {
            binding.apply {
                progressBar.actionsBlock.root.visibility = View.GONE
                progressBar.ctaRow.visibility = View.GONE
                progressBar.helpRow.visibility = View.GONE
            }
        }
    }

    private fun onCouponsClick() {
        context?.let {
            // Falls back to an empty list when the presenter is null or returns null, so the
            // dialog always receives a list. Selections come back through CouponSelectionHandler,
            // which is bound to this fragment.
            CouponListDialog(
                it,
                presenter?.getCouponItems() ?: ArrayList<AvailableStatementCreditCouponViewItem>(),
                CouponSelectionHandler(this)
            ).show()
        }
    }

    private fun onTermsClick() {
        // Both string resource ids are computed at run time from OpaqueOffset.offset() and fixed
        // constants. The terms text is passed through TextFormatter before it is shown.
        val termsText = getString(OpaqueOffset.offset() xor 0x4b36013f)
        val dialog = TermsDialogFragment.newInstance(
            TextFormatter.format(termsText),
            getString((0x3a17dcb2 or 0x2746c29) and (974642354.inv() or 41184297.inv()) xor 0x4771b44c)
        )
        // The shift for the dialog tag mixes the key with a table entry: (key + key + index) xor
        // keys[index % keys.size]. The modulo cycles through KeyTable.KEYS when the text is longer
        // than the table.
        val dialogTag = run {
            val baseValue = OpaqueBase.base()
            val mixed = (1316338503.inv() and 0x4b91cb19) or (1267845913.inv() and 0x4e75bb47)
            val key = ((mixed xor baseValue) xor OpaqueBase.base()).toShort().toInt()
            val keys = KeyTable.KEYS
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.encode(((key + key + index) xor keys[index % keys.size].toInt()) + codec.decode(ch))
                index++
            }
            String(codes, 0, index)
        }
        // Uses childFragmentManager, so the dialog belongs to this fragment and is removed along
        // with it.
        dialog.show(childFragmentManager, dialogTag)
        // The value from getMerchantName is kept under this name. If it is null or blank, it is
        // replaced below before being appended to the event name.
        var cardNumber = presenter?.getMerchantName()
        if (cardNumber.isNullOrBlank()) {
            cardNumber = run {
                val first = (0x5e8f6e03 or 0xa170f706.toInt()) and (1586458115.inv() or (-1586432250).inv())
                val biasValue = OpaqueBias.bias()
                val second = ((-1251552217).inv() and biasValue) or (biasValue.inv() and 0xb566d427.toInt())
                val offset = (first xor OpaqueSeed.seed()).toShort().toInt()
                val bias = (second xor OpaqueSeed.seed()).toShort().toInt()
                val reader = EncodedStringReader("")
                val codes = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    // Here both offset + index and bias are subtracted. With offset 2 and bias 1,
                    // index 4 lowers a character's value by 7.
                    codes[index] = codec.encode(codec.decode(ch) - (offset + index) - bias)
                    index++
                }
                String(codes, 0, index)
            }
        }
        StatementCreditTracker.getInstance().trackTermsClick()
        val analytics = Analytics.getInstance()
        // The two shorts passed to MessageDecoder come from OpaqueMask.mask() and OpaquePad.pad()
        // mixed with fixed constants. The decoded prefix plus cardNumber forms the event name.
        val mixed = (523465335.inv() and 0x45bc8977) or (1169983863.inv() and 0x1f337277)
        val first = (mixed or 0x5a8ffa37) and (mixed.inv() or 1519385143.inv())
        val padValue = OpaquePad.pad()
        analytics.trackEvent(
            MessageDecoder.decode(
                "",
                (OpaqueMask.mask() xor first).toShort(),
                (OpaqueMask.mask() xor ((padValue or 0x9b800731.toInt()) and (padValue.inv() or (-1686108367).inv()))).toShort()
            ) + cardNumber
        )
    }

    override fun showEmpty() {
        binding.apply {
            progressBar.actionsBlock.apply {
                // titleText and separator share one visibility computed at run time, while the
                // hint is forced visible. The subtitle resource id is also computed.
                val hiddenState = OpaqueMask.mask() xor
                    ((1072845940.inv() and 0x47cc2312) or (1204560658.inv() and 0x3ff25474))
                titleText.visibility = hiddenState
                separator.visibility = hiddenState
                hintText.visibility = View.VISIBLE
                subtitleText.setText(
                    OpaqueSalt.salt() xor
                        ((0x6b6aabae or 0xdf4445c3.toInt()) and (1802152878.inv() or (-549173821).inv()))
                )
            }
        }
    }

    override fun showSubtitle(msgId: String) {
        binding.apply {
            progressBar.actionsBlock.apply {
                titleText.visibility = View.VISIBLE
                // msgId is a String and is shown directly as the title. The hint visibility and
                // subtitle resource id are computed at run time, from different sources than in
                // showEmpty.
                titleText.text = msgId
                separator.visibility = View.VISIBLE
                hintText.visibility = OpaqueOffset.offset() xor (0x6b3450e7 xor 0x5f105534)
                val biasValue = OpaqueBias.bias()
                subtitleText.setText((898305510.inv() and biasValue) or (biasValue.inv() and 0x358b0de6))
            }
        }
    }

    override fun showError(code: MMOStatusCode) {
        binding.apply {
            // Footer visibility is computed at run time, and the search bar then shows the error
            // for the given status code.
            footer.visibility = OpaqueOffset.offset() xor (0x63b32cb5 xor 0x57972966)
            searchBar.showValidationError(code)
        }
    }

    override fun onBack() {
        // This value is what trackBackPressed later compares against. Each character is lowered by
        // keys[index % keys.size] xor (key + index).
        screenName = run {
            val first = OpaqueMask.mask() xor 0x87c1af93.toInt()
            val key = (first xor OpaqueSeed.seed()).toShort().toInt()
            val keys = KeyTable.KEYS
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.encode(codec.decode(ch) - (keys[index % keys.size].toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }
        StatementCreditTracker.getInstance().trackEmptyState()
        // The title and subtitle resource ids for showProgressBar are computed at run time. That
        // method hides the search bar and shows the footer with them.
        val description = OpaquePad.pad() xor (0x6b3126a8 xor 0x8fa32c03.toInt())
        val mixed = (257817421.inv() and 0x10326) or (66342.inv() and 0xf5dfb4d)
        showProgressBar(description, (1884224664.inv() and mixed) or (mixed.inv() and 0x704efc98))
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun clearList() {
        showLoading()
    }

    override fun showPage(msgId: Int?) {
        // A null id clears the error text; otherwise the string resource is resolved with
        // getString.
        binding.progressBar.statusBlock.inputHolder.setErrorText(if (msgId == null) "" else getString(msgId))
    }

    override fun showTitle(msg: String) {
        binding.progressBar.titleText.text = msg
    }

    override fun showMessage(msg: String) {
        binding.progressBar.statusBlock.inputHolder.editor.setText(msg)
    }

    override fun showProgress(msgId: Int) {
        binding.progressBar.statusBlock.apply {
            messageText.setText(msgId)
        }
    }

    override fun onRetry() {
        binding.apply {
            // Hides the status block together with the CTA and help rows.
            progressBar.statusBlock.root.visibility = View.GONE
            progressBar.ctaRow.visibility = View.GONE
            progressBar.helpRow.visibility = View.GONE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    override fun showContent() {
        // Drops focus from the amount editor and asks SoftInputHelper to hide the keyboard for
        // that view.
        binding.progressBar.statusBlock.inputHolder.editor.clearFocus()
        SoftInputHelper.hideSoftInput(
            activity,
            binding.progressBar.statusBlock.inputHolder.editor
        )
    }

    override fun showRetryButton() {
        // Sends a screen event only when a presenter exists and its coupon list is empty. A
        // non-null merchant name (blank ones replaced by a fallback) is appended to a computed
        // prefix. A null name sends a fixed decoded screen, and only while the footer is visible;
        // otherwise nothing is sent.
        val currentPresenter = presenter ?: return
        if (!currentPresenter.isCouponListEmpty()) {
            return
        }
        var cardNumber = currentPresenter.getMerchantName()
        if (cardNumber != null) {
            if (cardNumber.isBlank()) {
                cardNumber = run {
                    val mixed = 0x200a36d1 xor 0x2459f774
                    val key = ((-72601961).inv() and mixed) or (mixed.inv() and 0xfbac2e97.toInt())
                    val offset = (OpaqueBase.base() xor key).toShort().toInt()
                    val reader = EncodedStringReader("")
                    val codes = IntArray("".length)
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        // The shift here is only offset + index, subtracted from each character's
                        // value.
                        codes[index] = codec.encode(codec.decode(ch) - (offset + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            }
            val analytics = Analytics.getInstance()
            val builder = StringBuilder()
            val prefix = run {
                val first = OpaqueMask.mask() xor
                    ((0x13a9fa63 or 0x6b978699) and (329906787.inv() or 1805092505.inv()))
                val second = OpaqueSalt.salt() xor (0x77c1b104 xor 0xbcfd0947.toInt())
                val offset = (first xor OpaqueBias.bias()).toShort().toInt()
                val step = (OpaqueBias.bias() xor second).toShort().toInt()
                val keys = KeyTable.KEYS
                val reader = EncodedStringReader("")
                val codes = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    // The shift is (index * step + offset) xor the cycling table entry. With step
                    // 2, offset 1 and entry 4, index 3 subtracts (7 xor 4) = 3.
                    codes[index] = codec.encode(codec.decode(ch) - ((index * step + offset) xor keys[index % keys.size].toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            val screen = builder.append(prefix).append(cardNumber).toString()
            analytics.trackScreen(this, screen)
        } else if (binding.footer.visibility == View.VISIBLE) {
            val analytics = Analytics.getInstance()
            val biasValue = OpaqueBias.bias()
            val key = (biasValue or 0xb5668f7a.toInt()) and (biasValue.inv() or (-1251569798).inv())
            analytics.trackScreen(this, EventDecoder.decode("", (key xor OpaqueBase.base()).toShort()))
        }
    }

    override fun showDialog(
        title: String,
        message: String
    ) {
        // Only records the dialog with both trackers; this method displays nothing.
        StatementCreditTracker.getInstance().trackDialog(title, message)
        Analytics.getInstance().trackDialog(title, message)
    }

    override fun setPresenter(presenter: StatementCreditCouponView?) {
        // The only assignment of presenter in this class. Passing null disables every step that
        // depends on the presenter.
        this.presenter = presenter
    }

    override fun onNoMoreToScroll() {
        try {
            // Exceptions such as binding not yet being assigned are logged instead of thrown,
            // since layout callbacks can arrive at any time.
            binding.divider.visibility = View.GONE
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun onContentScrollable() {
        try {
            binding.divider.visibility = View.VISIBLE
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun showProgressBar(
        description: Int,
        message: Int
    ) {
        // Hides the search bar and shows the footer with the given title and subtitle resource
        // ids. It is called from onBack.
        binding.apply {
            searchBar.hide()
            footer.apply {
                setTitle(description)
                setSubtitle(message)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupRedeemInput() {
        val editor = binding.progressBar.statusBlock.inputHolder.editor
        val offsetValue = OpaqueOffset.offset()
        // Alignment and gravity come from runtime values. A null transformationMethod shows the
        // typed characters exactly as they are.
        editor.textAlignment = (874776024.inv() and offsetValue) or (offsetValue.inv() and 0x342405d8)
        editor.transformationMethod = null
        editor.gravity = OpaqueSalt.salt() xor (0x2ebe7633 xor 0xe5029c9e.toInt())
        // Adds link movement and a custom selection callback. The following lines turn off long
        // click and text selection on the editor.
        editor.movementMethod = LinkMovementMethod.getInstance()
        editor.customSelectionActionModeCallback = NoSelectionActionModeCallback()
        editor.isLongClickable = false
        editor.setTextIsSelectable(false)
        // Asks the presenter to push its values again before the delayed cursor move is queued.
        presenter?.refreshView()
        // The delay in milliseconds is OpaqueBase.baseLong() xor a fixed 64-bit constant.
        // postDelayed runs the move on the editor's UI thread after that delay.
        editor.postDelayed(
            {
                moveCursorToEnd(editor)
            },
            OpaqueBase.baseLong() xor 0xa241b025fa1bf74fUL.toLong()
        )
        // Text changes and key events are routed to this fragment through SearchTextWatcher4 and
        // InputActionHandler.
        binding.progressBar.statusBlock.inputHolder.addTextChangedListener(
            SearchTextWatcher4(this@StatementCreditDetailFragment)
        )
        binding.progressBar.statusBlock.inputHolder.setOnKeyListener(InputActionHandler(this@StatementCreditDetailFragment))
    }

    private fun moveCursorToEnd(editor: AmountEditText) {
        // Selecting at length() collapses the selection to a caret after the last character.
        editor.setSelection(editor.length())
    }

    private fun resolveScreenName(): String =
        if (couponCode.isNullOrEmpty()) {
            ScreenDecoder.decode(
                "",
                (OpaqueSeed.seed() xor (((990798035.inv() and 0x52e371c0) or (1390637504.inv() and 0x3b0e60d3)) xor 0x9612b387.toInt())).toShort()
            )
        } else {
            val saltValue = OpaqueSalt.salt()
            val key = (OpaqueSeed.seed() xor ((saltValue or 0x34c317ab) and (saltValue.inv() or 885200811.inv()))).toShort().toInt()
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Each character is raised by 3 * key + index; with key 4, index 1 adds 13.
                codes[index] = codec.encode(key + key + key + index + codec.decode(ch))
                index++
            }
            String(codes, 0, index)
        }

    // Sends the back-navigation event that matches the current screen name.
    /** The host page's refresh (HostActivity.refreshCurrentPage): the presenter shows its values again. */
    fun refresh() {
        // Asks the presenter to push its current values to the view again. It does nothing without
        // a presenter.
        presenter?.refreshView()
    }

    fun trackBackPressed() {
        // Matches screenName against three candidates: hashCode narrows the branch first, then
        // full equality confirms it, because different strings can share a hash. Only an exact
        // match sends trackScreenBack, trackResultBack or trackListBack; any other name sends
        // nothing.
        val name = screenName
        val hashCode = name.hashCode()
        // The first candidate's hash is compared against a plain constant; the other two mix in
        // OpaqueSalt.salt().
        if (hashCode != (0xa55a0c6 xor 0x9ae0e0c5.toInt())) {
            if (hashCode != (OpaqueSalt.salt() xor (0x681e688b xor 0x1dd6aa93))) {
                if (hashCode == (((781564974.inv() and 0x4c8ee4e7) or (1284433127.inv() and 0x2e95bc2e)) xor 0xb0b1b8ca.toInt())) {
                    val seedValue = OpaqueSeed.seed()
                    val key = (1516606416.inv() and seedValue) or (seedValue.inv() and 0x5a6593d0)
                    if (name == LabelDecoder.decode("", (OpaqueBias.bias() xor key).toShort())) {
                        StatementCreditTracker.getInstance().trackListBack()
                    }
                }
            } else {
                val key = (0x6b368097 or 0x94c94815.toInt()) and (1798733975.inv() or (-1798748139).inv())
                if (name == EventDecoder.decode("", (OpaqueSalt.salt() xor key).toShort())) {
                    StatementCreditTracker.getInstance().trackResultBack()
                }
            }
        } else {
            val expected = run {
                val first = OpaqueMask.mask() xor (0x156da420 xor 0x92ac0272.toInt())
                val key = (OpaqueBase.base() xor first).toShort().toInt()
                val reader = EncodedStringReader("")
                val codes = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    // The per-character shift is key + key + index; with key 3, index 2 subtracts
                    // 8.
                    codes[index] = codec.encode(codec.decode(ch) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            if (name == expected) {
                StatementCreditTracker.getInstance().trackScreenBack(resolveScreenName())
            }
        }
    }

    companion object {
        /**
         * Must match the check in onActivityResult, so that only the result of this launch
         * finishes the activity.
         */
        private const val REQUEST_CODE = 1274

        /**
         * Each key below is computed once, when the companion object is first initialized, from
         * runtime values and fixed constants.
         */
        private val ARGUMENT_KEY: String = run {
            val baseValue = OpaqueBase.base()
            val key = ((-98835821).inv() and baseValue) or (baseValue.inv() and 0xfa1be293.toInt())
            TextDecoder.decode(
                "",
                (OpaqueShift.shift() xor (0x6e788f8f xor 0x279d8903 xor 0x49e540b2)).toShort(),
                (OpaqueShift.shift() xor key).toShort()
            )
        }

        private val DETAIL_KEY: String = run {
            val maskValue = OpaqueMask.mask()
            val offset = (OpaqueShift.shift() xor ((2017351697.inv() and maskValue) or (maskValue.inv() and 0x783e5811))).toShort().toInt()
            val step = (OpaqueShift.shift() xor (0x47279591 xor 0x4727d74e)).toShort().toInt()
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // The shift is (index * step) xor offset, added rather than subtracted. With step
                // 2 and offset 1, index 3 adds (6 xor 1) = 7.
                codes[index] = codec.encode(((index * step) xor offset) + codec.decode(ch))
                index++
            }
            String(codes, 0, index)
        }

        private val PRESENTER_KEY: String = run {
            val constant = (0x20f67ce or 0xfdf0fd44.toInt()) and (34564046.inv() or (-34538172).inv())
            val offset = (OpaqueBase.base() xor constant).toShort().toInt()
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.encode(codec.decode(ch) - (offset + index))
                index++
            }
            String(codes, 0, index)
        }

        private val LOOKUP_KEY: String = run {
            val mixed = (1289734998.inv() and 0x26b96148) or (649683272.inv() and 0x4cdfcb56)
            val first = (mixed or 0x95994268.toInt()) and (mixed.inv() or (-1785118104).inv())
            val second = (0x39b87728 or 0x6f7fd992) and (968390440.inv() or 1870649746.inv())
            val offset = (first xor OpaqueSalt.salt()).toShort().toInt()
            val step = (OpaqueSalt.salt() xor (((-1455927074).inv() and second) or (second.inv() and 0xa93850de.toInt()))).toShort().toInt()
            val keys = KeyTable.KEYS
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // The shift is the cycling table entry xor (index * step + offset), subtracted.
                // With entry 4, step 1 and offset 2, index 1 subtracts (4 xor 3) = 7.
                codes[index] = codec.encode(codec.decode(ch) - (keys[index % keys.size].toInt() xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        }

        private val TAG_NAME: String = run {
            val saltValue = OpaqueSalt.salt()
            val constant = (0x61e9cb0d or 0xaad553eb.toInt()) and (1642711821.inv() or (-1428859925).inv())
            val salted = saltValue xor constant
            LabelDecoder.decode("", (salted xor OpaqueBias.bias()).toShort())
        }

        private val COUPON_TAG: String = run {
            val offsetValue = OpaqueOffset.offset()
            val mixed = ((-1427978193).inv() and 0x61391611) or (1631131153.inv() and 0xaae2c82f.toInt())
            val key = (OpaqueSalt.salt() xor (mixed xor offsetValue)).toShort().toInt()
            val reader = EncodedStringReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Each character is raised by index xor key; with key 5, index 2 adds 7.
                codes[index] = codec.encode((index xor key) + codec.decode(ch))
                index++
            }
            String(codes, 0, index)
        }
    }
}
