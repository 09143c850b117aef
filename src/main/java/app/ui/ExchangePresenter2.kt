/*
 * Runs a point-exchange screen. It loads an item's conversion detail and the member's available
 * points, then keeps a selected quantity within what those points allow, pushing each change to
 * the view. Both network requests use the same reflection chain: a RestfulAPIProvider comes from a
 * static getter, a RestfulAPI service comes from that provider, and a request method taking a map,
 * a callback and an int is invoked on the service. The internal methods apply results to the
 * shared fields quantity, pointCost, availablePoints and maxQuantity. A three-value state field
 * gates onCancel so that a fetch or a point reload starts only from the expected state.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.basic.ErrorRestfulMessageObject
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.ExchangeConversionDetail
import com.garvario.mymobione.data.response.main.FpcPoint
import com.garvario.mymobione.data.response.policy.source.PolicyRepository
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.gson.Gson
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

/**
 * Registers itself with the view in init, so the view holds this presenter as soon as construction
 * ends. itemId and pointType are only read when the detail request value is built, and pointType
 * also selects the FPC-specific paths in onCancel and refresh.
 */
class ExchangePresenter2(
    internal val view: MemberTermView,
    private val context: Context,
    private val itemId: String,
    internal val pointType: String
) : CouponCallbacks {

    /**
     * Read by onRetry and parseObtainedPoints, and dereferenced with !! by updateSummary(true).
     * For that reason refreshPricing, and through it resetState and onPointsLoaded with a non-null
     * source, must run only once this is set.
     */
    internal var detail: ExchangeConversionDetail? = null
    /**
     * Starts at 1. onDismiss and isLoading never take it below 1, but clampQuantity can set it to
     * 0 when the points cannot cover even one item.
     */
    private var quantity = 1
    /**
     * Per-item cost in points, set only by showExchangeDetail. A value of 0 makes
     * updateMaxQuantity use availablePoints directly instead of dividing.
     */
    private var pointCost = 0
    private var availablePoints = 0
    /**
     * Always derived from availablePoints and pointCost by updateMaxQuantity. It is stale until
     * that runs, so every caller that reads it recomputes it first or relies on a caller that did.
     */
    private var maxQuantity = 0

    /**
     * Moves from idle to requesting in onCancel, back to idle on an error response, and to result
     * once points are applied or state is reset.
     */
    private var state = STATE_IDLE

    init {
        view.setPresenter(this)
    }

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_REQUESTING = 1
        private const val STATE_RESULT = 2
    }

    /**
     * In idle, a detail fetch starts only while no detail is held, so a second cancel after a
     * successful load does nothing. In result, the state flips to requesting and, for the FPC
     * point type only, startExchange(null) reloads points. While requesting, calls fall through
     * the when untouched, so repeated calls cannot stack requests.
     */
    override fun onCancel() {
        when (state) {
            STATE_IDLE -> if (detail == null) {
                state = STATE_REQUESTING
                fetchExchangeDetail()
            }
            STATE_RESULT -> {
                state = STATE_REQUESTING
                if (pointType == PointType.C_FPC.pointType) {
                    startExchange(null)
                }
            }
        }
    }

    // Keys, class and method names are decoded at runtime, so the request goes through reflection.
    private fun fetchExchangeDetail() {
        // Request body for the detail call. It ends up with two entries whose keys are built at
        // run time.
        val data = HashMap<String, String>()
        // Walks a sequence of code points and shifts each one by an amount mixed from seed, step
        // and its position, then joins the results into a String. The other run blocks with the
        // same loop shape differ only in how that shift is combined.
        val firstKey = run {
            val mask = THG.UU()
            val bits = (143069625.inv() and 0x421e7fe9) or (1109295081.inv() and 0x88711b9)
            val offset = 0x46e66a58 xor 0x7969b5bc xor 0x3f8f9d0a
            val seed = (UTG.HJ() xor (mask xor bits)).toShort().toInt()
            val step = (UTG.HJ() xor offset).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - (seed + index) + step)
                index++
            }
            String(codes, 0, index)
        }
        val firstValue = run {
            val mask = THG.UU()
            val bits = (mask or 0x4a994ac4) and (mask.inv() or 1251560132.inv())
            val offset = ((237084549.inv() and 0x494cc835) or (1229768757.inv() and 0xe219f85)) xor 0x476d28dc
            val seed = (UTG.HJ() xor bits).toShort().toInt()
            val step = (UTG.HJ() xor offset).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - ((index * step) xor seed))
                index++
            }
            String(codes, 0, index)
        }
        data[firstKey] = firstValue
        // prefix and separator wrap the two identifying values, so secondValue is prefix, then
        // pointType, then separator, then itemId, in that order.
        val prefix = run {
            val bits = (0x70f9ba07 or 0x4d07ef3e) and (1895414279.inv() or 1292365630.inv())
            val mask = (1040080289.inv() and bits) or (bits.inv() and 0x3dfe5da1)
            val offset = (1248412146.inv() and 0x4a6966a6) or (1248421542.inv() and 0x4a6941f2)
            val first = UTG.HJ()
            val second = UTG.HJ()
            mxE.QU("", (mask xor first).toShort(), (offset xor second).toShort())
        }
        val separator = run {
            val mask = THG.UU() xor (0x2b4095f4 xor 0x9e26768f.toInt())
            val first = (SHG.od() xor (0xd98f480 xor 0xf26742a5.toInt())).toShort()
            val second = SHG.od()
            axE.KU("", first, (mask xor second).toShort())
        }
        val secondValue = prefix + pointType + separator + itemId
        val secondKey = run {
            val mask = SgG.zp() xor ((0x493949fb or 0x7d1d5a48) and (1228491259.inv() or 2099075656.inv()))
            val current = vU.eo()
            ESE.UU("", (current xor mask).toShort())
        }
        data[secondKey] = secondValue

        // The loading indicator is shown before any reflective lookup. If Class.forName or
        // getMethod throws after this point, the indicator stays on and the exception leaves the
        // method.
        view.showLoading()

        val providerClass = run {
            val bits = (0x4823a3b0 or 0x8572ecf) and (1210295216.inv() or 139931343.inv())
            val current = XT.TJ()
            val mask = (current or 0x3794680b) and (current.inv() or 932472843.inv())
            val first = (THG.UU() xor ((bits or 0x40748da7) and (bits.inv() or 1081380263.inv()))).toShort()
            val second = THG.UU()
            Class.forName(PSE.VU("", first, (mask xor second).toShort()))
        }
        val providerGetterName = run {
            val mask = FxG.iq() xor 0xcb3c9e91.toInt()
            val seed = (UTG.HJ() xor mask).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                val table = JB.UU
                val pad = table[index % table.size].toInt()
                codes[index] = glyph.xXG(glyph.gXG(point) - ((seed + index) xor pad))
                index++
            }
            String(codes, 0, index)
        }
        // getDeclaredMethod finds the getter even when it is not public, and invoke(null) requires
        // it to be static. isAccessible is set first so that a non-public getter can be called.
        val providerGetter = providerClass.getDeclaredMethod(providerGetterName)
        val provider = (try {
            providerGetter.isAccessible = true
            providerGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as RestfulAPIProvider
        val serviceClass = run {
            val bits = (734750690.inv() and 0x7c2a740c) or (2083157004.inv() and 0x2bcb67e2)
            Class.forName(pSE.pU("", (UTG.HJ() xor ((bits or 0x57e16b3a) and (bits.inv() or 1474390842.inv()))).toShort()))
        }
        val serviceGetterName = run {
            val bits = ((-73907620).inv() and 0x467cac3) or (73910979.inv() and 0xfb98425c.toInt())
            val current = SHG.od()
            vSE.BU("", (current xor bits).toShort())
        }
        // getMethod only finds public methods, including inherited ones, and this one is invoked
        // on the provider instance obtained above.
        val serviceGetter = serviceClass.getMethod(serviceGetterName)
        val service = (try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as RestfulAPI
        // The callback is given this presenter, so the response can reach the internal handlers
        // below.
        val callback = ExchangeDetailCallback2(this)
        val requestClass = Class.forName(JSE.qU("", (SgG.zp() xor ((0x51be006f or 0x51be1335) and (1371406447.inv() or 1371411253.inv()))).toShort()))
        // Three parameter types: the xor of the two constants is 3, and index 2 (another xor pair)
        // is filled with the primitive int below. getMethod needs these exact types, or it throws
        // NoSuchMethodException.
        val paramTypes = arrayOfNulls<Class<*>>(0x7861c4f5 xor 0x7861c4f6)
        paramTypes[0] = Class.forName(KSE.GU("", (SHG.od() xor ((0x3e62f83c or 0xc19d7f0b.toInt()) and (1046673468.inv() or (-1046642933).inv()))).toShort()))
        paramTypes[1] = Class.forName(run {
            val bits = 0x78ca2060 xor 0x3943b3a xor 0x84a1d65e.toInt()
            val current = SHG.od()
            val seed = (bits xor current).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(seed + seed + index + glyph.gXG(point))
                index++
            }
            String(codes, 0, index)
        })
        paramTypes[0x6477576a xor 0x64775768] = Int::class.javaPrimitiveType
        val argCount = run {
            val bits = (379445698.inv() and 0x6e637c60) or (1852013664.inv() and 0x169de1c2)
            (2029952417.inv() and bits) or (bits.inv() and 0x78fe9da1)
        }
        val args = arrayOfNulls<Any>(argCount)
        // Argument order must match paramTypes: the map first, the callback second and the int
        // last.
        args[0] = data
        args[1] = callback
        val lastIndex = run {
            val bits = (1738528400.inv() and 0x63c43ce6) or (1673805030.inv() and 0x679fd690)
            (bits or 0x45bea74) and (bits.inv() or 73132660.inv())
        }
        // The trailing int argument is always 0 here.
        args[lastIndex] = 0
        val requestName = run {
            val bits = 0x78379939 xor 0x64dff8d8
            val seed = (SHG.od() xor ((bits or 0xe317d7e7.toInt()) and (bits.inv() or (-484976665).inv()))).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        }
        val request = requestClass.getMethod(requestName, *paramTypes)
        try {
            request.isAccessible = true
            request.invoke(service, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Resets to idle so onCancel can retry, as long as detail is still null. The code and message
     * start as values built at run time and are replaced only by non-blank fields parsed from the
     * error JSON. A parse failure is swallowed, so the fallback values are shown instead.
     */
    internal fun handleErrorResponse(errorJSON: JSONObject) {
        state = STATE_IDLE
        view.refreshData()

        var errorCode = run {
            val mask = uVG.xA() xor 0x5a65e720
            val current = SgG.zp()
            TSE.vU("", (mask xor current).toShort())
        }
        var desc = run {
            val mask = XT.TJ() xor 0xc86be26a.toInt()
            val seed = (FxG.iq() xor mask).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                val table = JB.UU
                val pad = table[index % table.size].toInt()
                codes[index] = glyph.xXG(((seed + seed + index) xor pad) + glyph.gXG(point))
                index++
            }
            String(codes, 0, index)
        }
        try {
            val jsonString = errorJSON.toString()
            // Gson reads the JSON back from its string form, so a field missing from the JSON
            // leaves that property null, and the blank checks then keep the defaults.
            val gson = Gson()
            val errorMessage = gson.fromJson(jsonString, ErrorRestfulMessageObject::class.java)
            if (!errorMessage.errorCode.isNullOrBlank()) {
                errorCode = errorMessage.errorCode
            }

            if (!errorMessage.message.isNullOrBlank()) {
                desc = errorMessage.message
            }
        } catch (e: Exception) {
        }

        view.showStatusError(MMOStatusCode(errorCode, desc))
    }

    /**
     * Pushes picture, name, description and note to the view, with a null description or note
     * shown as an empty string. Then it stores the parsed per-item point cost.
     */
    internal fun showExchangeDetail(source: ExchangeConversionDetail) {
        view.showContent()

        view.showErrorMessage(source.productPic)
        view.showToast(source.displayName)
        view.navigateTo(source.exchangeDesc ?: "")
        view.showWarning(source.noteDesc ?: "")

        val point: Int
        try {
            // parseInt accepts only a plain integer string. For example "300" gives 300, while
            // null, "" or "12.5" throws, which is logged and leaves pointCost at its previous
            // value.
            point = Integer.parseInt(source.point)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }

        try {
            pointCost = point
            // A cost of 0 is stored but not sent to the view.
            if (pointCost != 0) {
                view.showErrorMessage(pointCost)
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }
    }

    /**
     * Order matters: maxQuantity must be recomputed before updateSummary reads it to choose
     * between enabling and locking the controls.
     */
    private fun refreshPricing() {
        view.refreshData()

        updateMaxQuantity()
        updateSummary(true)
    }

    /**
     * Example: 250 available and a cost of 100 give a maxQuantity of 2, so this is true. With 50
     * available the maximum is 0, so it is false even when pointCost is 0.
     */
    private fun hasEnoughPoints(): Boolean {
        return availablePoints >= pointCost && maxQuantity > 0
    }

    /**
     * With the flag set, detail must be non-null. A positive maxQuantity keeps the controls live
     * and sets the button from hasEnoughPoints. Otherwise the view gets showSuccess and every
     * control is locked.
     */
    private fun updateSummary(includeDescription: Boolean) {
        if (includeDescription) {
            view.showItemDetail(detail!!, pointCost, formatPointsMessage(pointCost, availablePoints))
        }

        if (maxQuantity > 0) {
            view.setButtonEnabled(hasEnoughPoints())
            refreshControls()
        } else {
            view.showSuccess()
            lockControls()
        }
    }

    /**
     * Example: a quantity of 5 with a maxQuantity of 2 becomes 2. When the points cannot cover one
     * item the quantity becomes 0, and nothing here raises it back. The summary is refreshed
     * without the description, so detail is not needed.
     */
    private fun clampQuantity() {
        updateMaxQuantity()
        if (hasEnoughPoints()) {
            if (quantity > maxQuantity) {
                quantity = maxQuantity
            }
        } else {
            quantity = 0
        }
        updateSummary(false)
    }

    /**
     * Starts from a default text. Only when current is positive and the integer division needed /
     * current is at least 1 is it replaced by a second text. For example, 50 needed against 200
     * held gives 0 and keeps the default, while 300 against 200 gives 1 and switches. A current of
     * 0 or less always returns the default.
     */
    private fun formatPointsMessage(needed: Int, current: Int): String {
        var result = run {
            val first = 0x275de3f9 xor 0xd8a20b34.toInt()
            val second = 0x65024451 xor 0x7e8f4756 xor 0xe472ada8.toInt()
            val seed = (first xor SHG.od()).toShort().toInt()
            val step = (SHG.od() xor second).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - (seed + index) - step)
                index++
            }
            String(codes, 0, index)
        }
        if (current > 0) {
            try {
                if (needed / current < 1) {
                    return result
                }
            } catch (e: Exception) {
                GarvarioLogger.loge(e)
                return result
            }
            val bits = ((-1619576617).inv() and 0x6088f40d) or (1619588109.inv() and 0x9f7738d7.toInt())
            val first = (FxG.iq() xor (((-457444023).inv() and 0x1b442f18) or (457453336.inv() and 0xe4bbf549.toInt()))).toShort()
            val mask = FxG.iq()
            result = RSE.XU("", first, (mask xor bits).toShort())
            return result
        }

        return result
    }

    /**
     * Raises the quantity by one, up to maxQuantity.
     */
    override fun onRefresh() {
        if (quantity < maxQuantity) {
            ++quantity
        }

        refreshControls()
    }

    /**
     * Lowers the quantity by one, down to 1.
     */
    override fun onDismiss() {
        if (quantity > 1) {
            --quantity
        }

        refreshControls()
    }

    /**
     * Steps the quantity up only when isAtLimit says one more fits. Example: with 250 points and a
     * cost of 100 (maxQuantity 2), a quantity of 1 becomes 2, while a quantity of 2 stays and
     * returns false.
     */
    override fun isEnabled(): Boolean {
        var enabled = true

        if (isAtLimit(quantity, pointCost, availablePoints)) {
            enabled = false

            view.hideEmptyState()
        } else {
            ++quantity
        }

        refreshControls()

        return enabled
    }

    /**
     * Mirrors isEnabled on the way down: it decrements above 1, and at 1 it returns false and
     * shows the empty state instead.
     */
    override fun isLoading(): Boolean {
        var enabled = true

        if (quantity > 1) {
            --quantity
        } else {
            enabled = false

            view.showEmptyState()
        }

        refreshControls()

        return enabled
    }

    /**
     * The FPC point type first goes through a policy check, with a listener holding this
     * presenter. Any other type goes straight to onRetry.
     */
    override fun refresh() {
        if (pointType == PointType.C_FPC.pointType) {
            view.showLoading()
            PolicyHelper.checkFpcPolicy(context, PolicyTermListener(this))
        } else {
            onRetry()
        }
    }

    /**
     * Accepts member terms through a new PolicyRepository. The terms value is built at run time,
     * and the callback holds this presenter.
     */
    override fun clear() {
        view.showLoading()
        val repository = PolicyRepository()
        val callback = PolicyAcceptCallback(this)
        val terms = run {
            val current = vU.eo()
            val mask = (1686083409.inv() and current) or (current.inv() and 0x647f9751)
            val bits = ((-1805186769).inv() and 0x6b98ef70) or (1805184880.inv() and 0x9467092f.toInt())
            val seed = (SHG.od() xor mask).toShort().toInt()
            val step = (SHG.od() xor bits).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - (seed + index) + step)
                index++
            }
            String(codes, 0, index)
        }
        repository.acceptMemberTerms(terms, callback)
    }

    /**
     * Hands the view a transaction built from the cached detail, with the quantity, an empty
     * string, the point type, the total cost and the total obtained points. Without a detail it
     * only logs.
     */
    override fun onRetry() {
        detail?.let {
            val data = ExchangeTransactionData(it, quantity.toString(), "", pointType, getDescription(), getCouponCode())
            view.showTransaction(data)
        } ?: GarvarioLogger.logd(
            RSE.XU(
                "",
                (FxG.iq() xor (0x1239faa2 xor 0xedc65c83.toInt())).toShort(),
                (FxG.iq() xor ((0x49385ae7 or 0xb6c7b654.toInt()) and (1228430055.inv() or (-1228425644).inv()))).toShort()
            )
        )
    }

    override fun getDescription(): String {
        // Total cost as text, for example quantity 3 at 100 points gives "300". Int multiplication
        // wraps on overflow.
        return (quantity * pointCost).toString()
    }

    override fun getCouponCode(): String {
        // Per-item obtained points times quantity. parseObtainedPoints already turns bad input
        // into 0, so the fallback text is used only if some other exception escapes.
        return try {
            (parseObtainedPoints() * quantity).toString()
        } catch (e: Exception) {
            val bits = (260932840.inv() and 0x78ee6992) or (2028890514.inv() and 0xf8d84e8)
            val seed = (SgG.zp() xor ((0x73b42be8 or 0x73b4582a) and (1941187560.inv() or 1941198890.inv()))).toShort().toInt()
            val step = (SgG.zp() xor ((bits or 0x776397b3) and (bits.inv() or 2003015603.inv()))).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - (seed + index) - step)
                index++
            }
            String(codes, 0, index)
        }
    }

    /**
     * Loads the member's point balance with the same provider, service and request chain as the
     * detail fetch, using one map entry taken from member info. source is passed to
     * FpcPointCallback2. onPointsLoaded treats a non-null source as a first load and null as a
     * reload.
     */
    internal fun startExchange(source: ExchangeConversionDetail?) {
        view.hideLoading()

        val data = HashMap<String, String?>()
        val memberInfo = InfoManager.instance
        val infoClass = Class.forName(run {
            val seed = (UTG.HJ() xor ((0xfd267a2 or 0xfd2569f) and (265447330.inv() or 265442975.inv()))).toShort().toInt()
            val step = (UTG.HJ() xor ((1362817741.inv() and 0x513addab) or (1362812331.inv() and 0x513af2cd))).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                val table = JB.UU
                val pad = table[index % table.size].toInt()
                codes[index] = glyph.xXG(glyph.gXG(point) - (pad xor (index * step + seed)))
                index++
            }
            String(codes, 0, index)
        })
        val infoGetterName = run {
            val bits = ((-529078748).inv() and 0x1f890d37) or (529075511.inv() and 0xe076e624.toInt())
            val seed = (bits xor SHG.od()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                val table = JB.UU
                val pad = table[index % table.size].toInt()
                codes[index] = glyph.xXG(glyph.gXG(point) - (pad xor (seed + index)))
                index++
            }
            String(codes, 0, index)
        }
        val infoGetter = infoClass.getMethod(infoGetterName)
        val infoValue = (try {
            infoGetter.isAccessible = true
            // The getter is invoked on InfoManager.instance, and its result may be null. HashMap
            // stores a null value without complaint.
            infoGetter.invoke(memberInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?
        val infoKey = run {
            val seed = (XT.TJ() xor ((1576258486.inv() and 0x5df3a9fe) or (1576249854.inv() and 0x5df3cbb6))).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG((index xor seed) + glyph.gXG(point))
                index++
            }
            String(codes, 0, index)
        }
        data[infoKey] = infoValue

        val providerClass = Class.forName(vSE.BU("", (uVG.xA() xor (0x54d54b4a xor 0xab2aa3dd.toInt())).toShort()))
        val providerGetterName = run {
            val bits = 0x1c4ced3c xor 0xe3b32c2f.toInt()
            val current = SHG.od()
            JSE.qU("", (current xor bits).toShort())
        }
        val providerGetter = providerClass.getDeclaredMethod(providerGetterName)
        val provider = (try {
            providerGetter.isAccessible = true
            providerGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as RestfulAPIProvider
        val serviceClass = Class.forName(run {
            val seed = (vU.eo() xor ((0x5452e676 or 0x5452d1a0) and (1414719094.inv() or 1414713760.inv()))).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - (seed + seed + seed + index))
                index++
            }
            String(codes, 0, index)
        })
        val serviceGetterName = run {
            val bits = (0x1a02569f or 0xe5fda0e9.toInt()) and (436360863.inv() or (-436363031).inv())
            val current = FxG.iq()
            MSE.xU("", (bits xor current).toShort())
        }
        val serviceGetter = serviceClass.getMethod(serviceGetterName)
        val service = (try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as RestfulAPI

        val callback = FpcPointCallback2(this, source, PointResponseType())
        val requestClass = Class.forName(run {
            val bits = ((-216128876).inv() and 0xce1fb50) or (216136528.inv() and 0xf31e2294.toInt())
            val seed = (bits xor uVG.xA()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                codes[index] = glyph.xXG(glyph.gXG(point) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        })
        val paramCount = run {
            val bits = (463666688.inv() and 0xb813d5b) or (193019227.inv() and 0x1ba2fe00)
            (bits or 0x1023c358) and (bits.inv() or 270779224.inv())
        }
        val paramTypes = arrayOfNulls<Class<*>>(paramCount)
        paramTypes[0] = Class.forName(run {
            val first = 0x3b15e493 xor 0x13e75d8c
            val mask = (687012827.inv() and first) or (first.inv() and 0x28f2fbdb)
            val second = 0x55bd296f xor 0x586f17d1
            val bits = (231891518.inv() and second) or (second.inv() and 0xdd2623e)
            val seed = (SgG.zp() xor mask).toShort().toInt()
            val step = (bits xor SgG.zp()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                val table = JB.UU
                val pad = table[index % table.size].toInt()
                codes[index] = glyph.xXG((pad xor (seed + seed + index * step)) + glyph.gXG(point))
                index++
            }
            String(codes, 0, index)
        })
        paramTypes[1] = Class.forName(run {
            val bits = (0x135c2859 or 0xeca38a9f.toInt()) and (324806745.inv() or (-324826465).inv())
            val current = SHG.od()
            TSE.vU("", (bits xor current).toShort())
        })
        // This index works out to the last slot and is given the primitive int type, matching the
        // 0 passed at args index 2.
        paramTypes[((1487097721.inv() and 0x35127c24) or (890403876.inv() and 0x58a34f79)) xor 0x6db1335f] = Int::class.javaPrimitiveType
        val args = arrayOfNulls<Any>((1741322821.inv() and 0x67ca7a46) or (1741322822.inv() and 0x67ca7a45))
        args[0] = data
        args[1] = callback
        args[0xa58109c xor 0xa58109e] = 0
        val requestName = run {
            val seed = (SgG.zp() xor (0x2bd7ca4e xor 0x2bd7b3dc)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = sJG("")
            var index = 0
            while (reader.UrG()) {
                val point = reader.NrG()
                val glyph = uxG.OA(point)
                val table = JB.UU
                val pad = table[index % table.size].toInt()
                codes[index] = glyph.xXG((pad xor (seed + seed + index)) + glyph.gXG(point))
                index++
            }
            String(codes, 0, index)
        }
        val request = requestClass.getMethod(requestName, *paramTypes)
        try {
            request.isAccessible = true
            request.invoke(service, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Anything other than an FpcPoint, null included, counts as 0 available points. A non-null
     * source recomputes pricing with the description, which needs detail. Null only re-clamps the
     * current quantity. The state becomes result last, so onCancel can then trigger a reload.
     */
    internal fun onPointsLoaded(source: ExchangeConversionDetail?, value: Any?) {
        when (value) {
            null -> {
                availablePoints = 0
            }
            is FpcPoint -> {
                availablePoints = value.points
            }
            else -> {
                availablePoints = 0
            }
        }

        if (source != null) {
            refreshPricing()
        } else {
            clampQuantity()
        }

        state = STATE_RESULT
    }

    private fun refreshControls() {
        // Example: quantity 2 at 100 points each sends 200. The increase control is turned off at
        // the limit, and the decrease control only while the quantity is above 1, matching the
        // floor in onDismiss.
        val requiredPoints = quantity * pointCost
        view.updateSelection(hasEnoughPoints(), quantity, requiredPoints)

        if (isAtLimit(quantity, pointCost, availablePoints)) {
            view.hideEmptyState()
            view.setRefreshing(false)
        } else {
            view.setRefreshing(true)
        }

        view.setLoadMoreEnabled(quantity > 1)
    }

    /**
     * Disables every quantity control regardless of points, while still showing the current
     * quantity and its cost.
     */
    private fun lockControls() {
        val requiredPoints = quantity * pointCost
        view.updateSelection(false, quantity, requiredPoints)
        view.hideEmptyState()
        view.setRefreshing(false)
        view.setLoadMoreEnabled(false)
    }

    // True when one more item would exceed the maximum quantity or the available points.
    private fun isAtLimit(quantity: Int, pointCost: Int, availablePoints: Int): Boolean {
        // The parameters shadow the fields of the same names, but maxQuantity is still read from
        // the field. Example: a quantity of 2 with 250 points at 100 each is at the limit, because
        // 3 times 100 exceeds 250.
        return quantity >= maxQuantity || (quantity + 1) * pointCost > availablePoints
    }

    /**
     * Returns validObtainedPoints as an int, for example "20" gives 20. A missing detail or a
     * non-numeric value gives 0.
     */
    private fun parseObtainedPoints(): Int {
        var obtainedPoints = 0
        return detail?.run {
            try {
                obtainedPoints = validObtainedPoints.toInt()
            } catch (e: Exception) {
            }
            obtainedPoints
        } ?: obtainedPoints
    }

    private fun updateMaxQuantity() {
        // Integer division truncates: 250 points at 100 each gives 2. A cost of 0 makes the
        // maximum equal to the points themselves, so 500 points allow 500 items.
        maxQuantity = if (pointCost != 0)
            availablePoints / pointCost
        else
            availablePoints
    }

    /**
     * Zeroes points and the maximum, then refreshPricing recomputes a maximum of 0. That takes
     * updateSummary down its locking branch, and lockControls repeats the lock. detail must be
     * non-null here because refreshPricing passes it on with !!.
     */
    internal fun resetState() {
        view.clearSelection()

        view.refreshData()

        availablePoints = 0
        maxQuantity = availablePoints

        refreshPricing()
        lockControls()

        state = STATE_RESULT
    }
}
