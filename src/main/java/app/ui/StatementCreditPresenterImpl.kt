/*
 * Presents the statement-credit redemption screen. It holds the loaded statement detail, the
 * chosen coupon and the number of redeem units, and pushes the derived totals to the view. Detail
 * arrives through onDetailReceived or showDetail and goes to applyDetail, which rebuilds the
 * coupon list and sets the redeem parameters. After that, user events (points typed, coupon
 * picked) recompute redeemUnits and call pushSummary. A coupon id typed by the user starts a
 * remote request in invokeCouponLoader. That method builds the class names, method names and map
 * keys at run time and calls them through reflection.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCouponViewItem
import com.garvario.mymobione.utils.GarvarioLogger
import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource as MaskProvider
import app.ui.MersenneTwister as OffsetProvider
import app.ui.RandomSource3 as ShiftProvider
import app.ui.RandomSource as PivotProvider
import app.ui.SplitMixRandom as TokenProvider

internal class StatementCreditPresenterImpl(private val view: StatementCreditCardView)
    : StatementCreditCouponView, StatementDetailPresenter {
    /**
     * Set by storeDetail and never reset, so it stays true once any detail has been applied.
     */
    private var detailLoaded: Boolean = false
    private var discount: Int = 0
    private val couponItems: ArrayList<AvailableStatementCreditCouponViewItem>
    private var selectedCouponId: String
    private var statementDetail: StatementCreditCardDetail? = null
    private var transactionAmount: Float = 0f
    private var redeemUnits: Int = 0
    private var maxRedeemPoints: Int = 0
    private var redeemRate: Float = 0f

    init {
        couponItems = ArrayList()
        selectedCouponId = ""
        view.setPresenter(this)
    }

    /**
     * Caps at maxRedeemPoints and truncates toward zero. Example: amount 1000, discount 100, rate
     * 0.5 gives 1800, capped to 1500 when maxRedeemPoints is 1500. A zero redeemRate divides to
     * infinity, which the cap then clamps.
     */
    private fun calcMaxRedeemUnits(): Int {
        val units = (transactionAmount - discount) / redeemRate
        return (if (units > maxRedeemPoints) maxRedeemPoints else units).toInt()
    }

    /**
     * Returns the money value of the redeemed points plus the coupon discount, not a count of
     * units.
     */
    private fun calcRedeemableUnits(): Int {
        val total = getRedeemValue() + discount
        return total
    }

    private fun canRedeem() = maxRedeemPoints > 0

    /**
     * n is in units, so it is scaled by amountFactor into points first. It returns true if those
     * points pass the point cap, or if their value plus the discount is more than the transaction
     * amount.
     */
    private fun exceedsLimit(n: Int): Boolean {
        val amount = n * amountFactor
        return maxRedeemPoints < amount || amount * redeemRate + discount > transactionAmount
    }

    /**
     * Shows the combined total and sets the view's refreshing flag only when that total is
     * positive.
     */
    private fun pushSummary() {
        val total = calcRedeemableUnits()
        view.showTitle(formatNumber(total.toString()))
        view.setRefreshing(total > 0)
    }

    /**
     * Returns detailLoaded directly.
     */
    override fun isCouponListEmpty() = detailLoaded

    override fun getMerchantName() = statementDetail?.merchantName

    /**
     * Returns null when no detail is stored, when its coupon list is null, or when no coupon id
     * equals selectedCouponId.
     */
    private fun findSelectedCoupon(): AvailableStatementCreditCoupon? {
        statementDetail?.validAvailableCoupons?.let {
            return it.find { coupon -> coupon.couponId==selectedCouponId }
        }
        return null
    }

    /**
     * Converts units to points through amountFactor, then to money through redeemRate, truncating
     * the fraction.
     */
    override fun getRedeemValue(): Int {
        val value = (redeemUnits * amountFactor * redeemRate)
        return value.toInt()
    }

    override fun getSelectedCouponId(): String {
        return selectedCouponId;
    }

    override fun getDiscountText(): String {
        return if (discount == 0) "" else discount.toString()
    }

    override fun getCouponItems() = couponItems;

    /**
     * Redeem units are recomputed only on a first showing, when nothing has been entered and no
     * coupon list has been built. In every other case the current value is kept.
     */
    override fun onPageShown() {
        view.showPage(null)
        if (redeemUnits == 0 && couponItems.isEmpty()) {
            updateRedeemUnits()
        }
        view.showMessage(getRedeemUnitsText())
        pushSummary()
        view.showContent()
    }

    /**
     * A null or blank id shows an error and logs instead of making a request. Any other id shows
     * loading and then starts the remote request.
     */
    override fun onCouponIdEntered(id: String?) {
        if (id.isNullOrBlank()) {
            view.showError(MMOStatusCode(null, null, ShiftProvider.shift() xor 0x379459cc, null))
            GarvarioLogger.crashlyticsLog(TextDecoder.decode("", (PivotProvider.pivot() xor 0x7748).toShort()))
        } else {
            view.showLoading()
            invokeCouponLoader(id)
        }
    }

    /**
     * A null detail shows an error, logs and returns, leaving every earlier state unchanged.
     */
    override fun onDetailReceived(s: String?, detail: StatementCreditCardDetail?) {
        if (detail == null) {
            view.showError(MMOStatusCode(null, null, OffsetProvider.offset() xor 0x783e776d, null))
            val maskKey = MaskProvider.mask() xor 0xfa1bf01e.toInt()
            val tokenKey = TokenProvider.token() xor 0x4a99612a
            GarvarioLogger.crashlyticsLog(LogTextDecoder.decode("",
                (TokenProvider.token() xor maskKey).toShort(), (TokenProvider.token() xor tokenKey).toShort()));
            return;
        }
        applyDetail(s, detail)
    }

    override fun onPointsInput(s: String) {
        // Text that is not a number counts as zero units.
        redeemUnits = s.toIntOrNull() ?: 0
        if (exceedsLimit(redeemUnits)) {
            // An over-limit entry is not kept. resetPoints replaces it with the largest allowed
            // value.
            resetPoints()
        } else {
            view.showPage(null)
            pushSummary()
        }
    }

    override fun onCouponSelected(merchantId: String,
                                  coupon: AvailableStatementCreditCoupon?) {
        // With a null coupon, the dialog names the coupon that is currently selected, if one can
        // still be found.
        if (coupon == null) {
            findSelectedCoupon()?.let {
                val activityName = it.activityName
                val key = (NonceProvider.nonce() xor -0x6470).toShort().toInt()
                view.showDialog(decode("") { index, value -> key + key + index + value }, activityName)
            }
        } else {
            val activityName = coupon.activityName
            val offsetKey = OffsetProvider.offset() xor 0x783e2b1f
            val key = (offsetKey xor PivotProvider.pivot()).toShort().toInt()
            view.showDialog(decode("") { index, value -> value - (key xor index) }, activityName)
        }

        // All items are deselected first, so at most one item ends up selected.
        couponItems.forEach { it.setSelected(false) }
        if (coupon != null) {
            val item = couponItems.find { it.coupon.couponId==coupon.couponId }
            // If no list item has this coupon's id, the discount and selectedCouponId keep their
            // old values, though the subtitle still shows this coupon.
            if (item != null) {
                selectedCouponId = coupon.couponId
                discount = coupon.validDiscount
                item.setSelected(true)
            }
            view.showSubtitle(coupon.displayValidDiscount)
            refreshCouponState()
            return
        }
        // Clearing the coupon drops the discount to zero and empties the selection before the
        // units are recomputed.
        discount = 0
        selectedCouponId = ""
        view.clearList()
        view.showPage(null)
        refreshCouponState()
    }

    /**
     * Moves the view to the points input page and restores the maximum allowed units.
     */
    private fun resetPoints() {
        view.showPage(PAGE_INPUT_ID_POINTS)
        updateRedeemUnits()
        pushSummary()
    }

    /**
     * Integer division drops any remainder. With 1500 points and an amountFactor of 100, say, this
     * gives 15 units.
     */
    private fun updateRedeemUnits() {
        redeemUnits = calcMaxRedeemUnits() / amountFactor
    }

    private fun getRedeemUnitsText(): String {
        return if (redeemUnits > 0) {
            formatNumber(redeemUnits.toString())
        } else {
            ""
        }
    }

    /**
     * Units are recomputed only when redemption is possible. Otherwise the current value stays,
     * and only the summary is refreshed.
     */
    private fun refreshCouponState() {
        if (canRedeem()) {
            updateRedeemUnits()
            view.showMessage(getRedeemUnitsText())
        }
        pushSummary()
    }


    /**
     * Returns the current units expressed in points.
     */
    override fun getPointsValue() = redeemUnits * amountFactor

    private fun formatNumber(s: String) = DateNumberFormatter.formatNumber(s)

    private fun storeDetail(detail: StatementCreditCardDetail) {
        statementDetail = detail
        detailLoaded = true
    }

    /**
     * The fields must be set before updateRedeemUnits, which reads all of them. A null coupon
     * means no discount.
     */
    private fun applyCoupon(coupon: AvailableStatementCreditCoupon?, detail: StatementCreditCardDetail) {
        maxRedeemPoints = detail.validRedeemMaxPoint
        redeemRate = detail.validRedeemRate
        discount = coupon?.validDiscount ?: 0
        transactionAmount = detail.transactionAmount.toFloat()
        updateRedeemUnits()
    }

    /**
     * Coupon items are rebuilt from scratch on every call. When coupons exist, a no-argument item
     * goes first, followed by one item per coupon.
     */
    private fun applyDetail(merchantId: String?, detail: StatementCreditCardDetail) {
        val coupons = detail.validAvailableCoupons
        storeDetail(detail)
        couponItems.clear()
        val selected: AvailableStatementCreditCoupon?
        if (coupons.isEmpty()) {
            view.setEnabled(false)
            view.showProgress(MaskProvider.mask() xor 0x8509f22f.toInt())
            selected = null
        } else {
            couponItems.add(AvailableStatementCreditCouponViewItem())
            // Prefers the coupon whose id equals merchantId. If none matches, or merchantId is
            // null, the first coupon is used.
            selected = merchantId?.let { id -> coupons.find { it.couponId == id } } ?: coupons[0]
            selectedCouponId = selected.couponId
            view.showSubtitle(selected.displayValidDiscount)
            couponItems.addAll(coupons.map {
                AvailableStatementCreditCouponViewItem(1, it.couponId==selectedCouponId, it)
            })
            view.setEnabled(true)
            view.showProgress(BiasProvider.bias() xor 0xb42eefbb.toInt())
        }
        applyCoupon(selected, detail)
        view.showDetail(detail)

        // Calls view.onRetry when the detail's points are below pointsFactor.
        if (detail.points < pointsFactor) {
            view.onRetry()
        }
    }

    companion object {
        private const val PAGE_INPUT_ID_POINTS = 0x7f120502

        /**
         * Evaluated once when the companion object is initialised, using the value MaskProvider
         * returns at that moment.
         */
        private val EMPTY_TEXT = (MaskProvider.mask() xor -0x5920).toShort().toInt().let { key ->
            decode("") { index, value -> key + key + key + index + value }
        }

        private val pointsFactor = Constants4.POINTS_FACTOR
        private val amountFactor = Constants4.AMOUNT_FACTOR

        // Decodes an obfuscated string; the shift maps each position and code point value to the decoded value.
        private fun decode(encoded: String, shift: (index: Int, value: Int) -> Int): String {
            // The array is sized by UTF-16 length. The cursor yields whole code points, so index
            // may end below that length, and only the first index entries are used.
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.of(codePoint)
                // Each code point is turned into a value, shifted with its position, and turned
                // back through the same mapper.
                codePoints[index] = mapper.toCodePoint(shift(index, mapper.toValue(codePoint)))
                index++
            }
            return String(codePoints, 0, index)
        }
    }

    override fun view() = view

    /**
     * Replaces only the stored detail. Coupon items, detailLoaded and the redeem values are left
     * as they are.
     */
    override fun setCurrentDetail(detail: StatementCreditCardDetail?) {
        statementDetail = detail
    }

    override fun showDetail(merchantId: String?, detail: StatementCreditCardDetail) = applyDetail(merchantId, detail)

    /**
     * Same refresh as onPageShown, except that it never recomputes units and does not call
     * showContent.
     */
    override fun refreshView() {
        view.showPage(null)
        view.showMessage(getRedeemUnitsText())
        pushSummary()
    }

    // Builds the request parameters and calls the service through reflection.
    private fun invokeCouponLoader(activityName: String) {
        // The map gets three entries: a value read from the session holder, an empty string, and
        // the given activityName.
        val args = HashMap<String, String?>()
        val session = UserSessionHolder.session
        val sessionKey = (MaskProvider.mask() xor -0x26bf).toShort().toInt()
        val sessionClass = Class.forName(decode("") { index, value -> value - (index xor sessionKey) })
        val getterKey = OffsetProvider.offset() xor 0x783e561e
        val tokenKey = TokenProvider.token() xor 0x4a991280
        val getter = sessionClass.getMethod(DualKeyDecoder.decode("",
            (OffsetProvider.offset() xor getterKey).toShort(), (OffsetProvider.offset() xor tokenKey).toShort()))
        // Reflection wraps exceptions thrown by the called method. The cause is rethrown so
        // callers see the real exception. If there is no cause, `!!` raises a NullPointerException
        // instead.
        val sessionValue = try {
            getter.isAccessible = true
            getter.invoke(session)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
        val firstKey = (OffsetProvider.offset() xor 0x4740).toShort().toInt()
        args.put(decode("") { index, value -> value + firstKey + index }, sessionValue as String?)
        args.put(TextDecoder.decode("", (SaltProvider.salt() xor 0x1089).toShort()), "")
        val secondKey = (MaskProvider.mask() xor -0x485c).toShort().toInt()
        val thirdKey = (MaskProvider.mask() xor -0xd7d).toShort().toInt()
        args.put(decode("") { index, value -> value - (secondKey + index) - thirdKey }, activityName)

        val clientClass = Class.forName(ClassNameDecoder.decode("",
            (TokenProvider.token() xor 0x25d).toShort(), (TokenProvider.token() xor 0xf26).toShort()))
        val instanceGetter = clientClass.getDeclaredMethod(MethodNameDecoder.decode("",
            (OffsetProvider.offset() xor 0x3fb8).toShort(), (OffsetProvider.offset() xor 0x2bd5).toShort()))
        // A static, no-argument method is invoked with a null receiver to get the client instance.
        val clientObject = try {
            instanceGetter.isAccessible = true
            instanceGetter.invoke(null)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
        val client = clientObject as ApiClient?

        val shiftKey = (ShiftProvider.shift() xor 0x22e6).toShort().toInt()
        val factorKey = (ShiftProvider.shift() xor 0x133c).toShort().toInt()
        val clientType = Class.forName(decode("") { index, value -> value - ((index * factorKey) xor shiftKey) })
        val baseKey = (SaltProvider.salt() xor 0x2cfd).toShort().toInt()
        val offsetKey = (SaltProvider.salt() xor 0x4a31).toShort().toInt()
        val serviceGetter = clientType.getMethod(decode("") { index, value -> baseKey + index + value - offsetKey })
        // The client is then asked for its service object through another getter found by name.
        val serviceObject = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(client)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
        val service = serviceObject as ApiService?

        val jdg: JsonResponseHandler = ViewDecorators(this, RequestPermissionsCallback())
        val nameKey = (MaskProvider.mask() xor -0x40e6).toShort().toInt()
        val stepKey = (MaskProvider.mask() xor -0x4ded).toShort().toInt()
        val serviceType = Class.forName(decode("") { index, value -> ((index * stepKey) xor nameKey) + value })
        val mapKey = (NonceProvider.nonce() xor -0x27ae).toShort().toInt()
        // The parameter types are a map type, a handler type and Int. They must match the target
        // method's signature exactly, or getMethod throws NoSuchMethodException.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(decode("") { index, value -> value - (mapKey + index) }),
            Class.forName(TypeNameDecoder.decode("",
                (TokenProvider.token() xor 0x700d).toShort(), (TokenProvider.token() xor 0x6335).toShort())),
            Int::class.java
        )
        // The argument order must match parameterTypes. The trailing 1 fills the Int parameter.
        val arguments = arrayOf<Any>(args, jdg, 1)
        val request = serviceType.getMethod(
            InvokeNameDecoder.decode("", (BiasProvider.bias() xor -0x1128).toShort()), *parameterTypes)
        try {
            request.isAccessible = true
            request.invoke(service, *arguments)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
    }
}
