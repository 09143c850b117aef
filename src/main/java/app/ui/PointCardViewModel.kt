/*
 * A ViewModel that keeps an ordered list of point cards and publishes their state to the UI
 * through five LiveData streams. refresh rebuilds the list with one starting card and hands point
 * loading to BankBonusPointStore, passing a PointCardPresenter that holds this view model.
 * loadCardHistory serves a card's history from historyCache, or marks the card as loading and
 * calls fetchHistoryInternal, which finds a dispatcher by reflection and sends the request with a
 * PointHistoryCallback2. applyCardResponse and clearCardLoading are the internal entry points that
 * settle a card once a result or failure is known. busyTypes blocks a second request for a card
 * type while one is in flight, and awaitingRefresh makes the next settled response after a point
 * update also emit tracking messages.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.data.response.pointhistory.PointHistoryResponse
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

class PointCardViewModel : ViewModel() {

    /**
     * Card-level state for the UI: the whole list (PointCardList), a single card at a position
     * (PointCardItem), or a newly added card (PointCardState). It is internal so other classes in
     * the module can post to it.
     */
    internal val cardStateData = MutableLiveData<SealedBase3?>()
    val cardState: LiveData<SealedBase3?> = cardStateData

    /**
     * Holds either the bill items of the selected card (ResultList) or a header built from the
     * first bill item's title plus a loading flag (LabeledToggle).
     */
    private val pointListData = MutableLiveData<BaseHolder3?>()
    val pointList: LiveData<BaseHolder3?> = pointListData

    /**
     * Either the history rows of the current card (ViewItemList) or a card message built by
     * showCardMessage (PointCardItem2).
     */
    internal val statusData = MutableLiveData<BaseViewItems?>()
    val status: LiveData<BaseViewItems?> = statusData

    /**
     * No method in this class writes it; it is internal so other module code can post to it.
     */
    internal val cardUpdateData = MutableLiveData<AbstractDefaultCtor?>()
    val cardUpdate: LiveData<AbstractDefaultCtor?> = cardUpdateData

    private val messageData = MutableLiveData<PointMilesMessageState?>()
    val message: LiveData<PointMilesMessageState?> = messageData

    /**
     * Read by position throughout, so every position argument indexes this list. loadInitialCards
     * replaces the whole list rather than clearing it.
     */
    internal var cards = arrayListOf<PointCard>()
    /**
     * Card types with a history fetch in flight. fetchHistoryInternal adds a type, and only
     * applyCardResponse and clearCardLoading remove it; clearHistoryCache leaves it untouched.
     */
    private var busyTypes = mutableSetOf<Int>()
    /**
     * Cached history responses, keyed first by card type and then by request key.
     * findCachedResponse reads it; it is internal so other module code can fill it.
     */
    internal var historyCache = hashMapOf<Int, HashMap<String, PointHistoryResponse>>()
    /**
     * Set when a history load also updates the point header. The next applyCardResponse consumes
     * it to emit tracking messages, and clearCardLoading or clearHistoryCache drop it without
     * tracking.
     */
    private var awaitingRefresh = false

    /**
     * Empties the cache for all card types and cancels a pending tracking emission, so the next
     * load goes to the network unless something refills the cache.
     */
    fun clearHistoryCache() {
        historyCache.clear()
        awaitingRefresh = false
    }

    /**
     * Order matters: loadInitialCards first swaps in the fresh card list and default status rows,
     * then the header of a fixed card type is shown as not loading, and only then does the store
     * start loading points. showDialog and lotteryMobile are only passed on to the store and the
     * presenter.
     */
    fun refresh(showDialog: Boolean = false, lotteryMobile: String? = null) {
        loadInitialCards()
        loadCardDetailInternal(PointCard(IntKeyElm.value() xor 0x342405dc), false)
        BankBonusPointStore.getInstance()
            .loadPoints(PointCardPresenter(this, lotteryMobile), showDialog)
    }

    /**
     * Appends a card of a fixed type through addCardInternal, which also shows the message
     * resource passed as the second argument.
     */
    fun addNewCard() {
        addCardInternal(
            PointCard(IntKeyElm.value() xor (0x30c93f7c xor 0xfb12c55b.toInt())),
            0x80ad5f5 xor 0x652c71c0 xor 0x1234a008
        )
    }

    /**
     * Shows the full bill item list for the card at this position. It does nothing when the
     * position is past the end of cards.
     */
    fun selectCard(position: Int) {
        if (isIndexOutOfRange(position)) return
        val card = cards[position]
        val list = BillQuery.itemsForType(card.type)
        pointListData.value = ResultList(list)
    }

    /**
     * Returns without doing anything when the position is past the end, when the card's type is
     * already busy, or when the type is one of the isSpecialType values. With updatePoint, the
     * loading header and awaitingRefresh are set before the cache check, so a cache hit still
     * triggers tracking in applyCardResponse.
     */
    fun loadCardHistory(key: String?, position: Int, updatePoint: Boolean = true) {
        if (isIndexOutOfRange(position)) return

        val card = cards[position]
        if (busyTypes.contains(card.type) || isSpecialType(card)) return

        if (updatePoint) {
            awaitingRefresh = true
            loadCardDetailInternal(card, loading = true)
        }

        // A null key falls back to the default key built inside findCachedResponse.
        val cachedResponse = findCachedResponse(key, card.type)
        if (cachedResponse != null) {
            // The updatePoint passed on is key == null, not this method's own updatePoint
            // argument. For example, a call with key "A" and updatePoint true applies the cached
            // response with updatePoint false.
            applyCardResponse(position, key == null, card, cachedResponse)
            return
        }

        // The loading card and the default status rows are posted before the fetch, so the UI
        // shows a loading state until applyCardResponse or clearCardLoading replaces it.
        card.setLoading()
        cardStateData.value = PointCardItem(position, card)
        statusData.value = ViewItemList(PointHistoryItems.defaultItems())
        fetchHistoryInternal(position, key, card.type)
    }

    /**
     * Only checks the position; the card itself is never read. The request carries an empty JSON
     * body and a PointCardCallback that holds this view model, the position and a
     * VoidResponseTypeToken.
     */
    fun invokeCardAction(position: Int) {
        if (isIndexOutOfRange(position)) return

        // The service holder, its dispatcher and the send method are all resolved by reflection
        val holderKey = IntKeyDune.value() xor 0x87c196c2.toInt()
        val hazel = IntKeyHazel.value()
        val holderMix = 0x4dffc0ce xor 0x2980581e
        val amber = IntKeyAmber.value()
        val holderClass = Class.forName(
            DualKeyText.decode(
                "",
                (holderKey xor amber).toShort(),
                (IntKeyAmber.value() xor (hazel xor holderMix)).toShort()
            )
        )
        val accessorKey = IntKeyFern.value() xor 0x37945bb0
        val elm = IntKeyElm.value()
        val accessorMix = 0x344a3df7 xor 0x6e42ea
        val elmSecond = IntKeyElm.value()
        val holderAccessor = holderClass.getDeclaredMethod(
            DualKeyShiftText.decode(
                "",
                (accessorKey xor elmSecond).toShort(),
                (IntKeyElm.value() xor (accessorMix xor elm)).toShort()
            )
        )
        // Unwrapping InvocationTargetException rethrows the accessor's own exception, so callers
        // see the real failure rather than the reflection wrapper.
        val hostValue = try {
            holderAccessor.isAccessible = true
            holderAccessor.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Throws ClassCastException if the static accessor returns anything other than a
        // ServiceHolder.
        val host = hostValue as ServiceHolder

        val dispatcherClass = Class.forName(
            SingleKeyShiftText.decode(
                "",
                (IntKeyBirch.value() xor (0x44f2f525 xor 0x7690dd7a xor 0xcd9dbc6b.toInt())).toShort()
            )
        )
        val dispatcherKey = (0x0f9667c0 xor 0x3c6eb60d) xor 0xcc074547.toInt()
        val dispatcherShift = (0x010da1e7 xor 0x49334fe8) xor 0xb7c11e82.toInt()
        val grove = IntKeyGrove.value()
        val groveSecond = IntKeyGrove.value()
        val dispatcherAccessor = dispatcherClass.getMethod(
            DualKeyMixText.decode(
                "",
                (grove xor dispatcherKey).toShort(),
                (dispatcherShift xor groveSecond).toShort()
            )
        )
        val dispatcherValue = try {
            dispatcherAccessor.isAccessible = true
            dispatcherAccessor.invoke(host)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherValue as ActionDispatcher

        val body = JSONObject()
        val result = VoidResponseTypeToken()
        val callback = PointCardCallback(this, position, result)

        // Each code point is decoded by the codec chosen for it, shifted by a KeyTable entry mixed
        // with the key and its position, then re-encoded. index counts code points, not chars, so
        // String(codes, 0, index) keeps only the filled part of the array.
        val path = run {
            val key = (IntKeyDune.value() xor (0x25e69a5d xor 0x25e6b548)).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                val tableValue = KeyTable.values[index % KeyTable.values.size]
                codes[index] = codec.encode(decoded - (tableValue.toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }

        val serviceClass = Class.forName(run {
            val key = (IntKeyHazel.value() xor (0x263bd506 xor 0x263bb970)).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode((key.toInt() xor index) + decoded)
                index++
            }
            String(codes, 0, index)
        })

        // The parameter types must sit in the same slots as the matching values in args, because
        // getMethod matches the exact declared signature in that order.
        val paramTypes = arrayOfNulls<Class<*>>(0x5a378854 xor 0x5a378857)
        paramTypes[0] = Class.forName(run {
            val mix = 0x2510b2b5 xor 0x2510f8b9
            val key = (mix xor IntKeyFern.value()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode(decoded - (key + key + index))
                index++
            }
            String(codes, 0, index)
        })
        paramTypes[1] = Class.forName(run {
            val mix = 0x0880c981 xor 0xf77f2c2f.toInt()
            val key = (mix xor IntKeyGrove.value()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode(key + key + key + index + decoded)
                index++
            }
            String(codes, 0, index)
        })
        val lastParam = 0x33ea08f2 xor 0x33ea08f0
        paramTypes[lastParam] = Class.forName(run {
            val mix = 0x066afd9d xor 0xf9955482.toInt()
            val key = (mix xor IntKeyBirch.value()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode(decoded - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        })

        // Its size and the computed slot index must agree with paramTypes, or invoke fails with an
        // argument-count or type mismatch.
        val args = arrayOfNulls<Any>(0x2bc89f5b xor 0x2bc89f58)
        args[0] = path
        args[1] = body
        args[(0x455d7b92 xor 0x678cc10c) xor 0x22d1ba9c] = callback

        // getMethod finds only public methods whose parameter types match paramTypes exactly;
        // otherwise it throws NoSuchMethodException.
        val sendMethod = serviceClass.getMethod(run {
            val mix = 0x1adb446f xor 0x4b7004d3
            val key = (IntKeyAmber.value() xor (mix xor 0xae54e63a.toInt())).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode(key + key + index + decoded)
                index++
            }
            String(codes, 0, index)
        }, *paramTypes)
        try {
            sendMethod.isAccessible = true
            // The method is looked up on serviceClass but invoked on the dispatcher, so the
            // dispatcher must be an instance of that class or reflection throws
            // IllegalArgumentException.
            sendMethod.invoke(dispatcher, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Posts two messages in a row: a TrackCard, then a BottomMessage when expanded or a
     * MiddleMessage otherwise. Because setValue is synchronous, an active observer gets both in
     * order, while an observer that is not active sees only the last.
     */
    fun trackCardEvent(position: Int, isExpanded: Boolean = false) {
        if (isIndexOutOfRange(position)) return

        val card = cards[position]
        messageData.value = PointMilesMessageState.TrackCard(card.eventTrackingName)
        if (isExpanded) {
            messageData.value = PointMilesMessageState.BottomMessage(card.eventTrackingName)
        } else {
            messageData.value = PointMilesMessageState.MiddleMessage(card.eventTrackingName)
        }
    }

    /**
     * Types matched here are never fetched by loadCardHistory; each comparison value is computed
     * at call time from a key provider.
     */
    private fun isSpecialType(card: PointCard): Boolean {
        return card.type == (IntKeyCedar.value() xor (0x00cdcc00 xor 0xb5ab3ac5.toInt()))
            || card.type == (IntKeyFern.value() xor 0xc86ba632.toInt())
            || card.type == (IntKeyDune.value() xor 0x87c18890.toInt())
    }

    /**
     * The fallback key is built one code point at a time, with each shift depending on index times
     * step, xored with offset. The result is null when there is no entry for the type or for the
     * key.
     */
    private fun findCachedResponse(key: String?, type: Int): PointHistoryResponse? {
        val cacheKey = key ?: run {
            val mix = 0x1fede045 xor 0x2cfa870d
            val offsetMix = mix xor 0x33171e17
            val stepMix = IntKeyElm.value() xor 0x3424243c
            val offset = (offsetMix xor IntKeyCedar.value()).toShort()
            val step = (stepMix xor IntKeyCedar.value()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode(decoded - ((index * step) xor offset.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        return historyCache[type]?.get(cacheKey)
    }

    /**
     * True when position is at or past the end of cards.
     */
    private fun isIndexOutOfRange(position: Int): Boolean = position >= cards.size

    private fun loadInitialCards() {
        // A new list holding a single card replaces the old one, so any earlier reference to the
        // previous list no longer sees changes.
        cards = arrayListOf(PointCard(IntKeyCedar.value() xor (0x6ff73f73 xor 0x256e364d)))
        cardStateData.value = PointCardList(cards)
        statusData.value = ViewItemList(PointHistoryItems.defaultItems())
    }

    /**
     * Wraps a fixed-type card, a constant and the caller's message resource into a status item,
     * which replaces any history rows currently shown.
     */
    private fun showCardMessage(messageRes: Int) {
        statusData.value = PointCardItem2(
            PointCard(IntKeyDune.value() xor 0x783e7769),
            0x33687063 xor 0x4c60737d,
            messageRes
        )
    }

    /**
     * Appends the card, shows its header as not loading, posts it as the new card, then shows the
     * message. The message is posted last, so it ends up as the status value.
     */
    internal fun addCardInternal(card: PointCard, messageRes: Int) {
        cards.add(card)
        loadCardDetailInternal(card, loading = false)
        cardStateData.value = PointCardState(card)
        showCardMessage(messageRes)
    }

    /**
     * position must be valid because the card is read without a range check; public callers check
     * it first. cardType is marked busy before any reflection runs, and the broker receives the
     * type, key, the card's shouldBindFPCAgreement flag and a callback that carries this view
     * model, the position and the card.
     */
    internal fun fetchHistoryInternal(position: Int, key: String? = null, cardType: Int) {
        val card = cards[position]
        busyTypes.add(cardType)

        // The service holder and its dispatcher are resolved by reflection
        val holderClass = Class.forName(run {
            val mix = 0x6f2a5ff7 xor 0x90d58f69.toInt()
            val codeKey = (mix xor IntKeyGrove.value()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode((codeKey + index) + decoded)
                index++
            }
            String(codes, 0, index)
        })
        val holderAccessor = holderClass.getDeclaredMethod(run {
            val codeKey = (IntKeyElm.value() xor (0x0a495a19 xor 0x61039872 xor 0x6b4a9e9c)).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                val tableValue = KeyTable.values[index % KeyTable.values.size]
                codes[index] = codec.encode((tableValue.toInt() xor (codeKey + codeKey + index)) + decoded)
                index++
            }
            String(codes, 0, index)
        })
        val hostValue = try {
            holderAccessor.isAccessible = true
            holderAccessor.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val host = hostValue as ServiceHolder

        val classMix = 0x191a892f xor 0x191a88e9
        val classShift = (0x1a702541 xor 0x223493ff) xor 0x38449b6c
        val dune = IntKeyDune.value()
        val duneSecond = IntKeyDune.value()
        val dispatcherClass = Class.forName(
            DualKeyStepText.decode("", (dune xor classMix).toShort(), (classShift xor duneSecond).toShort())
        )
        val methodMix = 0x381baeb7 xor 0xc7e43d79.toInt()
        val methodShift = 0x327b3f9f xor 0xcd84ece1.toInt()
        val amber = IntKeyAmber.value()
        val amberSecond = IntKeyAmber.value()
        val dispatcherAccessor = dispatcherClass.getMethod(
            DualKeyOffsetText.decode("", (methodMix xor amber).toShort(), (amberSecond xor methodShift).toShort())
        )
        val dispatcherValue = try {
            dispatcherAccessor.isAccessible = true
            dispatcherAccessor.invoke(host)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherValue as ActionDispatcher

        // The dispatcher found above is wrapped by InstanceProvider, and the broker it returns
        // performs the actual dispatch.
        val broker = InstanceProvider(null).getInstance(dispatcher)
        broker.dispatch(
            cardType,
            key,
            card.shouldBindFPCAgreement(),
            PointHistoryCallback2(key, this, cardType, position, card)
        )
    }

    /**
     * Branches are tested in order and the first match wins. Only type 1 is a literal; the rest
     * are computed at call time. For a type that matches no branch, items stay empty and
     * card.point is unchanged, but busy state is still cleared and an empty row list is posted.
     */
    internal fun applyCardResponse(position: Int, updatePoint: Boolean, card: PointCard, response: PointHistoryResponse) {
        var items = arrayListOf<PointHistoryItem>()

        when (card.type) {
            1 -> {
                card.point = response.currPoint
                items = PointHistoryItems.historyItems(updatePoint, card, response)
            }

            IntKeyCedar.value() xor (0x4e3b7907 xor 0x04a2703c) -> {
                card.point = response.currPoint
                items = PointHistoryItems.fullItems(card, response)
            }

            IntKeyCedar.value() xor 0x4a99093a -> {
                card.point = response.currPoint
                items = PointHistoryItems.responseItems(response)
            }

            IntKeyElm.value() xor 0x342405df, 0x3562b243 xor 0x3562b246 -> {
                // For these types, updatePoint chooses the miles balance over the points balance.
                // For example, a cached hit with a null key passes updatePoint true, so currMile
                // is shown.
                card.point = if (updatePoint) response.currMile else response.currPoint
                items = PointHistoryItems.historyItems(updatePoint, card, response)
            }
        }

        busyTypes.remove(card.type)
        cardStateData.value = PointCardItem(position, card)
        statusData.value = ViewItemList(items)

        // Resetting the flag before calling trackCardEvent means only the first response after a
        // point update emits tracking, here with the expanded (bottom) message.
        if (awaitingRefresh) {
            awaitingRefresh = false
            trackCardEvent(position, true)
        }
    }

    /**
     * Leaves the card with no point value, frees its type for a new fetch and posts it again,
     * dropping any pending tracking so no messages are emitted.
     */
    internal fun clearCardLoading(position: Int, card: PointCard) {
        card.point = null
        busyTypes.remove(card.type)
        cardStateData.value = PointCardItem(position, card)
        awaitingRefresh = false
    }

    internal fun loadCardDetailInternal(card: PointCard, loading: Boolean) {
        // first() throws NoSuchElementException if BillQuery has no items for the card's type;
        // otherwise the header shows the first item's title.
        val item = BillQuery.itemsForType(card.type).first()
        pointListData.value = LabeledToggle(item.billTitle, loading)
    }

    /**
     * All three keys are computed once, when the companion object is first initialized.
     */
    companion object {
        private val KEY_PRIMARY: String = SingleKeyText.decode(
            "",
            (IntKeyAmber.value() xor (0x5ffd4ccb xor 0x53734372 xor 0xf371da70.toInt())).toShort()
        )

        /**
         * Each code point is shifted up by twice the key plus its position before being
         * re-encoded.
         */
        private val KEY_SECONDARY: String = run {
            val mix = IntKeyBirch.value() xor 0x5a65d954
            val key = (IntKeyCedar.value() xor mix).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codes[index] = codec.encode(key + key + index + decoded)
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Each code point is shifted down by the key xored with its position before being
         * re-encoded.
         */
        private val KEY_TERTIARY: String = run {
            val mix = IntKeyDune.value() xor (0x41bb2f7c xor 0x39852320)
            val key = (IntKeyDune.value() xor mix).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.forCode(code)
                codes[index] = codec.encode(codec.decode(code) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
    }
}
