/*
 * Receives point-history API results for one card and writes them into the shared
 * PointCardViewModel. A loaded history is cached by type and key, then applied to the card at the
 * given position; an agreement is posted to cardStateData; an error clears the card's loading
 * state and posts error items chosen by type. A null key selects the fallback cache key and the
 * status-style items throughout.
 */
package app.ui

import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.data.PointHistoryViewValue
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.FPCAgreement
import com.garvario.mymobione.data.response.pointhistory.PointHistoryResponse

class PointHistoryCallback2(
    private val key: String?,
    private val cache: PointCardViewModel,
    private val type: Int,
    private val position: Int,
    private val card: PointCard
) : ApiCallback {
    override fun onPointHistoryLoaded(resp: PointHistoryResponse) {
        val k = key ?: run {
            // fallback cache key, stored encoded
            val seed1 = (StringKeySeed.current() xor 0xfffff63f.toInt()).toShort()
            val seed2 = (StringKeySeed.current() xor 0xffff8790.toInt()).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = GlyphCodec.of(cp)
                val mask = DecodeTable.KEYS[i % DecodeTable.KEYS.size].toInt()
                decoded[i] = codec.fromOffset(codec.toOffset(cp) - ((i * seed2 + seed1) xor mask))
                i++
            }
            String(decoded, 0, i)
        }
        // The per-type map is created on first use, so later responses of the same type share it
        // and a repeated key overwrites the earlier response.
        val folder = cache.historyCache.getOrPut(type) { HashMap() }
        folder[k] = resp
        cache.applyCardResponse(position, key == null, card, resp)
    }

    override fun onAgreementLoaded(resp: FPCAgreement) {
        cache.cardStateData.value = AgreementContent(resp.agreement)
    }

    override fun onError(status: MMOStatusCode) {
        val statusType = TypeKeySeed.current() xor 0xcb3ceaba.toInt()
        val errorItems: ArrayList<PointHistoryItem> = when (type) {
            1 -> if (key == null) PointHistoryItems.cardStatusItems(card, status) else PointHistoryItems.cardItems(card, status)
            // Branches are tested in order, so if statusType came out as 1 the first branch would
            // win, and if it were 3 the shopee branch would never be reached.
            statusType -> PointHistoryItems.statusItems(PointHistoryViewValue(statusCode = status, card = PointCard(statusType)))
            3 -> PointHistoryItems.shopeeStatusItems(PointHistoryViewValue(statusCode = status, card = PointCard(3)))
            4, 5 -> if (key == null) PointHistoryItems.cardStatusItems(card, status) else PointHistoryItems.cardItems(card, status)
            else -> ArrayList()
        }
        cache.clearCardLoading(position, card)
        cache.statusData.value = ViewItemList(errorItems)
    }
}
