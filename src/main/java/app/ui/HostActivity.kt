/*
 * Hosts one fragment chosen by the page number from getHostPage, and uses that same number to
 * route refreshes, screen-view logging and touch forwarding. Intent extra names and event strings
 * are rebuilt at runtime by decoders or code-point loops keyed from seed values XORed with
 * constants, and most keys are computed where they are used. showInitialFragment picks the
 * fragment. refreshCurrentPage later refreshes it only if the first fragment in the manager has
 * the type that page shows. onResume logs a screen event for pages 2 and 3. Touches reach
 * TouchMonitor only when two static AtomicBoolean flags, read by reflection, are both false, and
 * every touch still goes to the normal dispatch.
 */
package app.ui

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource as ShiftSeed
import app.ui.MersenneTwister as TableSeed

class HostActivity : BaseActivity() {

    companion object {
        /**
         * Decoded once, when the companion is initialised; the seed XORed with constants is
         * narrowed to a Short to form the key.
         */
        private val ARG_KEY_A = EntryDecoder.decode(
            "",
            (PrimarySeed.value() xor (0x152d25d5 xor 0xead2d357.toInt())).toShort()
        )

        /**
         * CrossSeed.value() is read separately for each of the two keys, one combined with the
         * TableSeed term and the other with the PrimarySeed term.
         */
        private val ARG_KEY_B = run {
            val tableKey = TableSeed.value() xor 0x783e034f
            val primaryKey = PrimarySeed.value() xor (0x1e072b66 xor 0x4462c361)
            val firstCross = CrossSeed.value()
            val secondCross = CrossSeed.value()
            PairDecoder.decode(
                "",
                (firstCross xor tableKey).toShort(),
                (primaryKey xor secondCross).toShort()
            )
        }

        /**
         * The key mixes PrimarySeed, a constant and ShiftSeed (the RandomSource alias) by XOR
         * before narrowing to Short.
         */
        private val ARG_KEY_C = WordDecoder.decode(
            "",
            (PrimarySeed.value() xor (0x28370b xor 0xa5b23ff3.toInt()) xor ShiftSeed.value()).toShort()
        )

        @JvmField
        val ROUTER_HOLDER: StatementIntentFactory = StatementIntentFactory(null)

        /** A statement transaction's statement-credit page (StatementIntentFactory's). */
        fun getCategoryDetailToStatementCreditDetailActivity(context: android.content.Context, detail: StatementCreditCardDetail) =
            StatementIntentFactory.createWithDetail(context, detail)
    }

    // Page 1 hosts DetailFragment; the other page types are keyed by runtime seeds.
    override fun refreshCurrentPage() {
        val hostPage = getHostPage()
        // Checks run in order: page 1, then the SignSeed-derived page, then the FlagSeed-derived
        // page; any other value refreshes nothing.
        if (hostPage != 1) {
            if (hostPage != (SignSeed.value() xor 0x342405d9)) {
                if (hostPage == (FlagSeed.value() xor 0xcb3ceabb.toInt())) {
                    val fragments: List<Fragment> = supportFragmentManager.fragments
                    // Only the first fragment in the manager is checked, so the PageEventBus
                    // notice goes out only when that fragment is this page's type.
                    if (fragments.firstOrNull() is ExtraPageFragment) {
                        PageEventBus.Companion.getInstance().notifyExtraPageRefresh()
                    }
                }
            } else {
                val fragments: List<Fragment> = supportFragmentManager.fragments
                if (fragments.firstOrNull() is AlternatePageFragment) {
                    PageEventBus.Companion.getInstance().notifyAlternatePageRefresh()
                }
            }
        } else {
            val fragments: List<Fragment> = supportFragmentManager.fragments
            (fragments.firstOrNull() as? StatementCreditDetailFragment)?.refresh()
        }
    }

    override fun showInitialFragment() {
        val hostPage = getHostPage()
        // Page 1 builds a statement fragment; the SignSeed-derived page gets the alternate pair
        // and every other value the default pair, each pair split by whether the product-detail
        // extra is present.
        if (hostPage != 1) {
            if (hostPage != (SignSeed.value() xor 0x342405d9)) {
                showDefaultPage(hasProductDetail())
            } else {
                showAlternatePage(hasProductDetail())
            }
        } else {
            // With the extra present, the fragment is built from a string extra whose name is
            // decoded with a key mixing CrossSeed and VectorSeed.
            val f = if (hasProductDetail()) {
                val extraKey = (CrossSeed.value() xor 0x379423a4) xor VectorSeed.value()
                StatementFragmentFactory.newFragment(intent.getStringExtra(JoinDecoder.decode("", extraKey.toShort())))
            } else {
                // Without the extra, both the detail Parcelable and a card string are read from
                // the intent under names rebuilt code point by code point.
                val detailKey = (ShiftSeed.value() xor (0x4902da51 xor 0xb6fd1f80.toInt())).toShort()
                val detailPoints = IntArray("".length)
                val detailReader = CodePointReader("")
                var detailIndex = 0
                while (detailReader.hasNext()) {
                    val codePoint = detailReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    // Each offset is shifted back by three times the key plus the index, within
                    // the range GlyphMapper picks for that code point; for example, key 2 at index
                    // 1 subtracts 7.
                    detailPoints[detailIndex] = mapper.fromOffset(offset - (detailKey + detailKey + detailKey + detailIndex))
                    detailIndex++
                }
                // String(points, 0, index) keeps only the slots the loop actually wrote.
                val detail = intent.getParcelableExtra<StatementCreditCardDetail>(String(detailPoints, 0, detailIndex))
                val primarySeed = PrimarySeed.value()
                val cardKey = (FlagSeed.value() xor (primarySeed xor 0xa59a5399.toInt())).toShort()
                val cardPoints = IntArray("".length)
                val cardReader = CodePointReader("")
                var cardIndex = 0
                while (cardReader.hasNext()) {
                    val codePoint = cardReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    // Here the shift goes forward: twice the key plus the index is added to each
                    // offset.
                    cardPoints[cardIndex] = mapper.fromOffset(cardKey + cardKey + cardIndex + offset)
                    cardIndex++
                }
                StatementFragmentFactory.newFragmentWithDetail(detail, intent.getStringExtra(String(cardPoints, 0, cardIndex)))
            }
            // Only page 1 reaches this line; other pages show their fragment inside
            // showAlternatePage or showDefaultPage.
            showFragment(f)
        }
    }

    override fun onResume() {
        super.onResume()
        val hostPage = getHostPage()
        // A screen event is logged only for pages 2 and 3; any other page logs nothing.
        if (hostPage != 2) {
            if (hostPage == 3) {
                val logger = EventLogger.Companion.getInstance()
                // Passed as the mask argument of logEvent; here it comes from ShiftSeed, while
                // page 2 uses a fixed XOR of two literals.
                val defaultMask = ShiftSeed.value() xor 0xfa1bf723.toInt()
                val tableSeed = TableSeed.value()
                // The screen name comes from SplitDecoder, with two keys that share the FlagSeed
                // term.
                val screenName = SplitDecoder.decode(
                    "",
                    (FlagSeed.value() xor (0x184f68d3 xor 0x6ba47032 xor 0x8c14be61.toInt())).toShort(),
                    (FlagSeed.value() xor (tableSeed xor 0x87c1ecec.toInt())).toShort()
                )
                val firstKey = FlagSeed.value() xor (0x4b55ec94 xor 0x7f96a904)
                val secondKey = (0x777a6aa2 xor 0x2f53fc11) xor 0xa7d658b5.toInt()
                val offsetKey = (firstKey xor PrimarySeed.value()).toShort()
                val shiftKey = (PrimarySeed.value() xor secondKey).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    // Both keys and the index are added to each offset, so the shift grows by one
                    // per character.
                    codePoints[index] = mapper.fromOffset(offsetKey + index + offset + shiftKey)
                    index++
                }
                EventLogger.logEvent(
                    logger,
                    this,
                    screenName,
                    String(codePoints, 0, index),
                    null,
                    defaultMask,
                    null
                )
            }
        } else {
            val logger = EventLogger.Companion.getInstance()
            val defaultMask = 0x3eb6935d xor 0x3eb69355
            val primarySeed = PrimarySeed.value()
            val twistSeed = TwistSeed.value()
            // PrimarySeed is read twice; when both reads agree the seed cancels out and the key
            // depends only on the constant.
            val offsetKey = (PrimarySeed.value() xor (primarySeed xor 0xa59a7e4e.toInt())).toShort()
            val shiftKey = (PrimarySeed.value() xor (twistSeed xor 0xb566ce9e.toInt())).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                // The net shift per character is shiftKey minus offsetKey minus the index.
                val offset = mapper.toOffset(codePoint) - (offsetKey + index)
                codePoints[index] = mapper.fromOffset(offset + shiftKey)
                index++
            }
            val screenName = String(codePoints, 0, index)
            val signKey = SignSeed.value() xor (0x57652cc6 xor 0x9cbee2df.toInt())
            val shiftSeed = ShiftSeed.value()
            val mixKey = 0x1cf0cae4 xor 0x1914eb69
            // The second event string comes from CrossDecoder, with two keys built from ShiftSeed.
            EventLogger.logEvent(
                logger,
                this,
                screenName,
                CrossDecoder.decode(
                    "",
                    (signKey xor ShiftSeed.value()).toShort(),
                    (ShiftSeed.value() xor (mixKey xor shiftSeed)).toShort()
                ),
                null,
                defaultMask,
                null
            )
        }
    }

    /**
     * True when the intent has an extra under a name decoded from FlagSeed and CrossSeed; the
     * result decides which fragment each page shows.
     */
    private fun hasProductDetail(): Boolean {
        val key = FlagSeed.value() xor (0x1d2331f5 xor 0xd61fd2c5.toInt())
        return intent.hasExtra(PlainDecoder.decode(
            "",
            (key xor CrossSeed.value()).toShort()
        ))
    }

    /**
     * Used only for the SignSeed-derived page: ThemedView when the detail extra is present,
     * EmptyFragment when it is not.
     */
    private fun showAlternatePage(hasDetail: Boolean) {
        if (hasDetail) {
            showFragment(ThemedView())
        } else {
            showFragment(EmptyFragment())
        }
    }

    /**
     * Fallback for every page other than 1 and the SignSeed-derived one.
     */
    private fun showDefaultPage(hasDetail: Boolean) {
        if (hasDetail) {
            showFragment(ProductViewHolderFactory4())
        } else {
            showFragment(BindingItemDelegate())
        }
    }

    // Forwards the event to TouchMonitor unless either reflected flag is set.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Locking on TouchMonitor's class object serialises these reflective reads and the
        // forwarding with any other code that synchronises on the same class.
        synchronized(TouchMonitor::class.java) {
            val className = ClassNameDecoder.decode(
                "",
                (CrossSeed.value() xor ((0x49ba85a1 xor 0x662d566d) xor 0x2f979ba3)).toShort()
            )
            val fieldName = FieldNameDecoder.decode(
                "",
                (CrossSeed.value() xor (0xa16896 xor 0xa12748)).toShort(),
                ((0x564499dc xor 0x5644919d) xor CrossSeed.value()).toShort()
            )

            var destroyedField: Any? = null
            try {
                val clazz = Class.forName(className)
                // 0 != 0 is always false, so getDeclaredField is always used; it finds fields
                // declared on the class itself, including private ones, but not inherited ones.
                val field: Field = if (0 != 0) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
                // Needed to read a non-public field; get(null) then reads it as a static member.
                field.isAccessible = true
                destroyedField = field.get(null)
            } catch (e: Throwable) {
            }

            // The second flag's class and field name are worked out only after the first flag
            // reads false.
            if (!(destroyedField as AtomicBoolean).get()) {
                val monitorClassName = TypeNameDecoder.decode(
                    "",
                    (CrossSeed.value() xor (0x17ba43ea xor 0x17ba045b)).toShort()
                )
                val tableKey = ((0x47dfdebf xor 0xb8207495.toInt()) xor FlagSeed.value()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    val values = KeyTable.values
                    // The table is cycled by index modulo its size, so names longer than the table
                    // reuse its entries from the start.
                    val tableValue = values[index % values.size]
                    val mask = tableValue.toInt() xor (tableKey + tableKey + index)
                    // For example, table value 5 at index 0 with key 1 gives 5 xor 2 = 7, which is
                    // added to the offset.
                    codePoints[index] = mapper.fromOffset(mask + offset)
                    index++
                }
                val monitorFieldName = String(codePoints, 0, index)

                var monitorField: Any? = null
                try {
                    val clazz = Class.forName(monitorClassName)
                    val field: Field = if (0 != 0) clazz.getField(monitorFieldName) else clazz.getDeclaredField(monitorFieldName)
                    field.isAccessible = true
                    monitorField = field.get(null)
                } catch (e: Throwable) {
                }

                if (!(monitorField as AtomicBoolean).get()) {
                    // Reached only when both reflected flags read false.
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // Runs after the lock is released, whether or not TouchMonitor was called.
        return super.dispatchTouchEvent(event)
    }
}
