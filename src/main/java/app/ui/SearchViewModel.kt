/*
 * Runs keyword search for the points products screen and publishes search state, results, the
 * current keyword and events through LiveData. Typing goes through startSearch, which debounces
 * for 250 ms before fetchSuggestions sends a request on dataSource by reflection. Each request is
 * queued with its start time so that cancelPendingUntil and cancelAll can cancel calls that are no
 * longer wanted. submitKeyword replaces the product query and stores the keyword in a history of
 * at most 10 entries, and showHistory reads that history back.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garvario.mymobione.data.response.usepoints2.ProductsQuery
import com.garvario.mymobione.data.response.usepoints2.ProductsRequestAggs
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui.RandomSource3 as KeyTable
import app.ui.RandomSource as KeyCounter

class SearchViewModel(
    application: MainApplication,
    internal val isPersistent: Boolean,
    val dataSource: ActionDispatcher,
) : PointsProductsViewModel(application, dataSource) {

    /**
     * The aggregations returned by getRequestAggs, so product queries from this model ask for
     * product type, redeem type and brand.
     */
    private val aggregations = listOf(
            ProductsRequestAggs.PRODUCT_TYPE,
            ProductsRequestAggs.REDEEM_TYPE,
            ProductsRequestAggs.BRAND,
    )

    internal var stateLiveData = MutableLiveData<SearchState>()
    /**
     * The JvmName sets the JVM getter name of state to getSearchState.
     */
    @get:JvmName("getSearchState")
    val state: LiveData<SearchState> = stateLiveData

    private val resultLiveData = MutableLiveData<LazyValue<SearchResult>>()
    val result: LiveData<LazyValue<SearchResult>> = resultLiveData

    private val keywordLiveData = MutableLiveData<String>()
    val keyword: LiveData<String> = keywordLiveData

    private val eventLiveData = MutableLiveData<LazyValue<SealedBase4>>()
    val events: LiveData<LazyValue<SealedBase4>> = eventLiveData

    override fun getRequestAggs(): List<ProductsRequestAggs> = aggregations

    /** Puts a keyword that the member chose from a list into the search field. */
    fun updateKeyword(keyword: String) {
        keywordLiveData.value = keyword
    }

    fun dispatch(event: SealedBase4) {
        eventLiveData.value = LazyValue(event)
    }

    /** Lists the keywords searched before, the latest first. */
    fun showHistory() {
        // Uses value rather than postValue, so this must be called on the main thread.
        stateLiveData.value = SearchQuery(AppPrefs.store.getHistory(), "")
    }

    /**
     * The pending debounced search; startSearch cancels it before it launches a new one.
     */
    private var searchJob: Job? = null
    /**
     * Requests from fetchSuggestions in the order they started, each paired with its start time in
     * milliseconds.
     */
    private val pendingCalls: BlockingQueue<Pair<Long, SignedStringRequest>> = LinkedBlockingQueue()

    init {
        // Gives the base model an empty ProductsQuery before any keyword is submitted.
        setQuery(ProductsQuery())
    }

    fun submitKeyword(s: String) {
        // The query is replaced before the event is reported, and the history is saved after both.
        resetQuery(ProductsQuery(keyword = s))
        reportEvent()

        val list = buildHistory(s)
        AppPrefs.store.setHistory(list)
    }

    // Moves the keyword to the front of the history and keeps at most 10 entries
    private fun buildHistory(s: String): List<String> {
        // Example: history [a, b, c] and keyword b gives [a, c] after remove, then [b, a, c]. With
        // 11 entries after the insert, subList drops the oldest.
        val list = AppPrefs.store.getHistory().toMutableList()
        list.remove(s)
        list.add(0, s)
        return list.subList(0, minOf(list.size, 10))
    }

    fun postResult(result: SearchResult) {
        resultLiveData.value = LazyValue(result)
    }

    fun showEmpty() {
        // postValue lets this be called off the main thread; the update reaches observers later,
        // on the main thread.
        stateLiveData.postValue(SearchQuery(emptyList(), ""))
    }

    /**
     * Debounces typing. For "ab" and then "abc" within 250 ms, the first job is cancelled during
     * its delay, so only "abc" is fetched.
     */
    fun startSearch(s: String) {
        // Only show loading if we don't already have results
        if (state.value == null || (state.value is SearchQuery && (state.value as SearchQuery).items.isEmpty())) {
            // The loading state is shown only when there is no state yet or when the shown list is
            // empty, so results already on screen stay while a new search runs.
            stateLiveData.postValue(EmptyState6)
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(DEBOUNCE_MILLIS)
            fetchSuggestions(s)
        }
    }

    /**
     * Stops the debounced job and cancels every queued request. Any exception is returned as a
     * failed Result instead of being thrown.
     */
    fun cancelAll(): Result<Unit> = runCatching {
        searchJob?.cancel()
        while (true) {
            if (pendingCalls.isEmpty()) break
            val pair = pendingCalls.poll()
            pair?.second?.cancel()
        }
    }

    private fun fetchSuggestions(s: String) {
        // This start time identifies the request in pendingCalls and is also handed to the
        // callback, which can later pass it to cancelPendingUntil.
        val default = System.currentTimeMillis()
        val listResponse = StringListResponse()
        val itemListCallback = ItemListCallback(listResponse, this, default, s)
        val params = JSONObject()
        // The JSON field name is built by mapping each code point through its GlyphTable, stepping
        // back three shifts plus its position. The shift comes from the current KeyRegister and
        // KeyTable values.
        val keyShift = (KeyRegister.current() xor 0x783e4cd5 xor KeyTable.current()).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = CodePointCursor("")
        var keyLength = 0
        while (keyCursor.hasMore()) {
            val codePoint = keyCursor.nextCodePoint()
            val table = GlyphTable.forCodePoint(codePoint)
            keyCodes[keyLength] = table.codePointAt(table.indexOf(codePoint) - (keyShift + keyShift + keyShift + keyLength))
            keyLength++
        }
        // The params object holds one entry, whose value is the typed keyword.
        params.put(String(keyCodes, 0, keyLength), s)
        val ds = this@SearchViewModel.dataSource
        val handler = itemListCallback as JsonResponseHandler
        val stringTag = TagStringDecoder.decode("", (KeyTable.current() xor 0x4ffc).toShort())
        val classShift = (-0xf0 xor KeyMixer.current()).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        // This loop builds the name of the class to look up, the same way, but the step is the
        // shift xor the position.
        while (classCursor.hasMore()) {
            val codePoint = classCursor.nextCodePoint()
            val table = GlyphTable.forCodePoint(codePoint)
            classCodes[classLength] = table.codePointAt(table.indexOf(codePoint) - (classShift.toInt() xor classLength))
            classLength++
        }
        val cls = Class.forName(String(classCodes, 0, classLength))
        // The three parameter types are the request tag, the JSON params and the response handler,
        // in the order the arguments below are placed.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        val typeKey = KeyTable.current() xor 0x37944056
        parameterTypes[0] = Class.forName(ParamTypeDecoder.decode("", (KeyTable.current() xor typeKey).toShort(), (KeyTable.current() xor 0x1770).toShort()))
        val argTypeKey = KeyBuffer.current() xor (0x1d959f87 xor 0xb80ffd1e.toInt())
        parameterTypes[1] = Class.forName(ArgTypeDecoder.decode("", (argTypeKey xor KeyCounter.current()).toShort()))
        parameterTypes[2] = Class.forName(HandlerTypeDecoder.decode("", (KeyCounter.current() xor -0x6b50).toShort()))
        val arguments = arrayOfNulls<Any>(3)
        arguments[0] = stringTag
        arguments[1] = params
        arguments[2] = handler
        val nameMask = KeyRegister.current() xor 0x783e7b4e
        val nameShift = (0x2e9e xor KeyClock.current()).toShort()
        val nameOffset = (KeyClock.current() xor nameMask).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var nameLength = 0
        while (nameCursor.hasMore()) {
            val codePoint = nameCursor.nextCodePoint()
            val table = GlyphTable.forCodePoint(codePoint)
            // This loop builds the method name; each code point steps back by the shift plus its
            // position, then by the offset.
            nameCodes[nameLength] = table.codePointAt(table.indexOf(codePoint) - (nameShift + nameLength) - nameOffset)
            nameLength++
        }
        // The request is issued on the data source through reflection
        val method = cls.getMethod(String(nameCodes, 0, nameLength), *parameterTypes as Array<out Class<*>?>)
        val returned = try {
            method.setAccessible(true)
            method.invoke(ds, *arguments as Array<out Any?>)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception thrown inside the invoked method instead of the reflection
            // wrapper.
            throw e.cause!!
        }
        val request = returned as SignedStringRequest
        // Queued only after a successful call, so a failed call leaves nothing here to cancel.
        pendingCalls.offer(Pair(default, request))
    }

    // Cancels the calls queued before the one with the given timestamp
    internal fun cancelPendingUntil(default: Long) {
        while (true) {
            if (pendingCalls.isEmpty()) break
            val pair = pendingCalls.poll() ?: break
            if (pair.first == default) break
            pair.second.cancel()
        }
        // When no request is left and the loading state is still shown, the list falls back to
        // empty.
        if (pendingCalls.isEmpty() && state.value is EmptyState6) {
            showEmpty()
        }
    }

    /**
     * Returns one entry per input, in the same order. Each is trimmed, and then two substrings are
     * removed from it: one built by the GlyphTable loop and one from KeywordFilterDecoder.
     */
    internal fun trimKeywords(list: List<String>): List<String> {
        val destination = ArrayList<String>(list.size)
        for (str in list) {
            val trimmed = str.trim()
            val registerKey = KeyRegister.current()
            val firstShift = (0x2430 xor KeyTable.current()).toShort()
            val firstOffset = (KeyTable.current() xor (0x783e2f67 xor registerKey)).toShort()
            val firstCodes = IntArray("".length)
            val firstCursor = CodePointCursor("")
            var firstLength = 0
            while (firstCursor.hasMore()) {
                val codePoint = firstCursor.nextCodePoint()
                val table = GlyphTable.forCodePoint(codePoint)
                // Unlike the other loops, this one steps forward: the shift, position and offset
                // are added to the index.
                firstCodes[firstLength] = table.codePointAt(firstShift + firstLength + table.indexOf(codePoint) + firstOffset)
                firstLength++
            }
            val withoutFirst = trimmed.replace(String(firstCodes, 0, firstLength), "")
            val filterKey = KeyClock.current() xor 0x9b800749.toInt()
            destination.add(
                withoutFirst.replace(
                    KeywordFilterDecoder.decode("", (KeyRegister.current() xor filterKey).toShort(), (KeyRegister.current() xor 0x0dc7).toShort()),
                    "",
                )
            )
        }
        return destination
    }

    companion object {
        fun provideFactory(): ViewModelProvider.Factory = ViewModelFactories6().createViewModelFactory()

        private const val DEBOUNCE_MILLIS = 250L
        private const val DEBUG_ENABLED = false
    }

}
