/*
 * Supplies an exchange-detail view model with its request parameters, endpoint, response type and
 * derived quantity limits for one product. The product comes from either a regular serial id or a
 * deep link. Parameter names and the endpoint are rebuilt from encoded text on every call by
 * per-character shift loops. The loaded detail feeds the page and limit getters, and a deep-link
 * source has its selection replaced once a detail response arrives. Fetching a point detail is
 * gated by a remote-config flag and otherwise delegated to the error view through a callback.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import com.garvario.mymobione.home.exchange.detail.v2.ProductSource
import com.garvario.mymobione.utils.MyRewardsDataRepository
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui.SplitMixRandom as KeySpin
import app.ui.RandomSource2 as KeyTwist

class ProductExchangeLoader(
    private val mode: Int,
    private val isVip: Boolean,
    internal val productSource: ProductSource,
    private val repository: MyRewardsDataRepository,
    couponHandler: CouponHandler,
    private val errorCallbackProvider: NearExpirePointsView
) : ExchangeDetailViewModel<ExchangeDetail2.MR>(mode, couponHandler) {

    /**
     * The anonymous subclass keeps the full generic response type for Gson; it is built once and
     * returned by getTokenType on each call.
     */
    private val typeToken: TypeToken<BasicRestfulObjectResponse<ExchangeDetail2.MR>> =
        object : TypeToken<BasicRestfulObjectResponse<ExchangeDetail2.MR>>() {}

    companion object {}

    override fun getMode(): Int = mode

    /**
     * Only one source-specific set of entries is added: Regular adds the serial id, DeepLink adds
     * the relation id and the selection's API parameter. Mode and VIP flag are added for both.
     */
    override fun getParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        when (val source = productSource) {
            is ProductSource.Regular -> {
                params[buildProductKey()] = source.serialId
            }
            is ProductSource.DeepLink -> {
                params[buildRelationKey()] = source.relationId
                params[buildApiKey()] = source.selection.apiParam
            }
        }
        params[buildModeKey()] = getMode().toString()
        params[buildVipKey()] = isVip.toString()
        return params
    }

    // Parameter names are stored encoded and decoded at runtime.
    private fun buildProductKey(): String {
        // Each character's codec decodes it, subtracts the shift plus its position, and re-encodes
        // it, so character 2 with shift 5 drops by 7.
        val mask = KeyTwist.twist() xor 0x34243DC6
        val shift = (KeyDrift.drift() xor mask).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.of(code)
            codes[index] = codec.encode(codec.decode(code) - (shift + index))
            index++
        }
        return String(codes, 0, index)
    }

    private fun buildRelationKey(): String {
        val first = (KeyBasis.basis() xor 0x76D8).toShort()
        val second = (KeyBasis.basis() xor 0x61D0).toShort()
        return TextUnmasker.unmask("", first, second)
    }

    private fun buildApiKey(): String {
        val mask = KeyBasis.basis() xor 0x379411DA
        val shift = (KeyDrift.drift() xor mask).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.of(code)
            val table = KeyTable.KEYS
            val tableKey = table[index % table.size]
            // Here the per-position shift is also XORed with a repeating key from KeyTable,
            // cycling by index modulo the table size.
            codes[index] = codec.encode(codec.decode(code) - ((shift + index) xor tableKey.toInt()))
            index++
        }
        return String(codes, 0, index)
    }

    /**
     * The shift comes from KeySpin and KeyPivot, and the per-character work happens in
     * TextUnshifter.
     */
    private fun buildModeKey(): String {
        val mask = KeySpin.spin() xor 0xB566CA5D.toInt()
        return TextUnshifter.unshift("", (KeyPivot.pivot() xor mask).toShort())
    }

    private fun buildVipKey(): String {
        val shift = (KeyBasis.basis() xor 0x0B6A).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.of(code)
            // The shift is applied twice, so shift 3 at position 1 subtracts 7.
            codes[index] = codec.encode(codec.decode(code) - (shift + shift + index))
            index++
        }
        return String(codes, 0, index)
    }

    override fun getTokenType(): TypeToken<BasicRestfulObjectResponse<ExchangeDetail2.MR>> {
        return typeToken
    }

    /**
     * If groupPoint is off, this resumes with null at once. Otherwise the coroutine stays
     * suspended until the continuation wrapped in the SelectionResultCallback is resumed.
     */
    override suspend fun fetchDetail(): PointBase? {
        return suspendCancellableCoroutine { continuation ->
            if (!repository.remoteConfig.groupPoint) {
                continuation.resume(null)
            } else {
                errorCallbackProvider.showPointsError(SelectionResultCallback(this, continuation))
            }
        }
    }

    /**
     * A missing detail or a non-numeric value gives 0, which getMaxPage relies on being caught.
     */
    override fun getPageSize(): Int {
        return detail?.point?.toIntOrNull() ?: 0
    }

    override fun hasMore(): Boolean {
        return detail?.sufficientStock ?: false
    }

    override fun getTotalPages(): Int {
        return detail?.restQuantity?.toIntOrNull() ?: 0
    }

    /**
     * The result is the smaller of the stock count and the pending points divided by getPageSize.
     * For 1000 points, 300 per unit and stock 2, that is min(2, 3) = 2. A null detail2 or a zero
     * divisor throws inside runCatching and yields 0.
     */
    override fun getMaxPage(): Int {
        return runCatching {
            val pending = detail2!!.getPoints()
            val maxByPoints = pending / getPageSize()
            val maxByStock = getTotalPages()
            minOf(maxByStock, maxByPoints)
        }.getOrNull() ?: 0
    }

    /**
     * Unlike the key builders, this adds the shift three times plus the position to each decoded
     * character.
     */
    override fun getEndpoint(): String {
        val mask = KeyPivot.pivot() xor 0xFA1BAEFB.toInt()
        val shift = (KeyTwist.twist() xor mask).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.of(code)
            codes[index] = codec.encode(codec.decode(code) + shift + shift + shift + index)
            index++
        }
        return String(codes, 0, index)
    }

    /**
     * Later getParams calls then send the loaded selection's API parameter instead of the one the
     * deep link started with.
     */
    override fun onDetailLoaded(mr: ExchangeDetail2.MR) {
        when (val source = productSource) {
            is ProductSource.DeepLink -> source.selection = ProductSelection.fromValue(mr.selection)
            else -> {}
        }
    }
}
