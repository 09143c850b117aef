/*
 * Reacts to tab selection in a CategoryPresenter's TabLayout. A pressed tab sends a broadcast
 * event and an analytics click, each labelled with text built at runtime from generated seeds. The
 * selection then goes to the item selector, the list may scroll to match, and the presenter is
 * marked as handled.
 */
package app.ui

import android.os.Build
import com.google.android.material.tabs.TabLayout

class TabSelectionHandler(private val owner: CategoryPresenter) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val seed = SeedGenerator.intSeed()
        val labelMask = seed xor 0x9b8022bf.toInt()
        val labelSalt = SplitMixRandom.nextInt()
        val label = LabelDecoder.decode("", (labelMask xor labelSalt).toShort())
        // Events fire only while the tab view is pressed, so selections made without a press skip
        // both of them.
        if (tab.view.isPressed) {
            val category = CategoryPresenter.getCategoryState(owner).value
            BroadcastListener.getInstance().sendTabEvent(category, tab.text.toString(), label)
            val tracker = AnalyticsTracker.getInstance()
            val tabText = tab.text.toString()
            val startMask = TextContent.nextValue() xor (0x7a0ea841 xor 0xdf949dc3.toInt())
            val stepSeed = RandomSource2.nextInt2()
            val offsetSeed = NoiseSource.nextInt()
            val start = (offsetSeed xor startMask).toShort()
            val step = (NoiseSource.nextInt() xor (stepSeed xor 0xcbdbcaf7.toInt())).toShort()
            // The event label is decoded at runtime.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CipherOperation.forIndex(ch)
                val offset = codec.offsetOf(ch)
                val keys = ShortLookup.values
                // Keys cycle through ShortLookup.values; with four keys, index 5 uses keys[1].
                val key = keys[index % keys.size].toInt()
                // Shift grows linearly; for step 3 and start 5, index 2 gives 11.
                val shift = index * step + start
                codes[index] = codec.charFrom(offset - (key xor shift))
                index++
            }
            tracker.trackTabClick(category, tabText, String(codes, 0, index))
        }
        CategoryPresenter.getItemSelector(owner)?.selectItem(tab.position);
        if (CategoryPresenter.isScrollSyncEnabled(owner)) {
            val tabOffset = ViewHelper.dipToPixels(owner, Float.fromBits(SplitMixRandom.nextInt() xor 0xa190939));
            // The first tab scrolls with no offset, and every other tab uses the pixel value from
            // dipToPixels.
            val scrollOffset = if (tab.position == 0) 0 else tabOffset;
            val binding = CategoryPresenter.getBinding(owner)
            val itemList = binding.itemList;
            // On the SDK level equal to this computed value, the list jumps to the top before the
            // posted scroll.
            if (Build.VERSION.SDK_INT == (RandomSource3.nextInt3() xor 0x379459d7)) {
                itemList.scrollToPosition(0);
            }
            // Posting delays the scroll until the list's already queued work has run.
            itemList.post { TabScrollHelper.scrollToTab(itemList, tab, scrollOffset) }
        }
        CategoryPresenter.setTabSelectionHandled(owner, true);
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
