/*
 * Turns a click on a link into an outgoing view intent. onResult first marks activity on
 * TimeoutTimer and reports a GlyphMap-shifted event name to AnalyticsTracker. It then builds an
 * Intent from the parsed link and a decoded action and starts it from the pager view's context.
 * onRefresh replays onResult with the stored label, so the secondary constructor's label is used
 * as the link itself.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment

class LinkClickHandler(private val pager: View) : StringCallback2, OnActionListener {
    private var label = ""

    /** RegisterFragment's form: a click on the [label] link opens it. */
    constructor(label: String, fragment: Fragment) : this(fragment.requireView()) {
        this.label = label
    }

    override fun onRefresh() = onResult(label)

    override fun onResult(link: String) {
        TimeoutTimer.markActive()
        val tracker = AnalyticsTracker.getInstance()
        // Offset, shift and the position n together set how far each code point moves in its
        // GlyphMap before the event name is sent.
        val offset = (TurnSeed.value() xor 0x3655).toShort()
        val shift = (TurnSeed.value() xor 0x265c).toShort()
        val chars = IntArray("".length)
        val cursor = CodePointCursor("")
        var n = 0
        while (cursor.hasMore()) {
            val c = cursor.next()
            val glyph = GlyphMap.of(c)
            chars[n] = glyph.glyphAt(glyph.indexOf(c) - (offset + n) - shift)
            n++
        }
        tracker.trackEvent(String(chars, 0, n))

        val context = pager.context
        val uri = Uri.parse(link)
        val salt = SaltSeed.value() xor 0xcbdbbfeb.toInt()
        val xA = BaseSeed.value()
        val xA1 = BaseSeed.value()
        val action = SpanTextDecoder.decode(
            "",
            (xA xor salt).toShort(),
            (xA1 xor 0xffffb7e3.toInt()).toShort()
        )
        val intent = Intent(action, uri)
        try {
            // Any exception from LaunchHook is swallowed, so startActivity below still runs.
            LaunchHook.run()
        } catch (e: Exception) {
        }
        context.startActivity(intent)
    }
}
