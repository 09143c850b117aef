/*
 * Reacts to a loaded point card by showing a dialog that describes it, then records the click
 * through two tracking channels. The description is chosen first because the dialog needs it. For
 * type 1 cards, that choice depends on the host's current subtitle text. The dialog is stored on
 * the host. The event sent to the app event holder is a decoded prefix joined to the card's
 * tracking name.
 */
package app.ui

import android.view.View
import com.garvario.mymobione.data.PointCard
import app.ui.MersenneTwister as KeySource
import app.ui.SeedGenerator as SaltSource
import app.ui.SplitMixRandom as ShiftSource

class PointCardClickHandler(private val host: PointsActivity) : PointCardListener {
    override fun onPointCardLoaded(card: PointCard) {
        val desciprtion = when (card.type) {
            1 -> {
                // Compare the shown member type against the encoded label
                val labelSalt = KeySource.key() xor 0x783e0e4d
                val labelKey = (KeySource.key() xor (0x417f7549 xor 0x5d0bae52 xor 0x1c74e944)).toShort()
                // When the subtitle differs from the decoded label, the description is requested
                // with true, otherwise with false; every other card type always uses false.
                val loginDialogMessage = if (host.binding.subtitleText.text != TextCodec.decodeText("", labelKey, (KeySource.key() xor labelSalt).toShort()))
                    card.getPointDescription(true)
                else card.getPointDescription(false)
                host.getString(loginDialogMessage)
            }
            else -> host.getString(card.getPointDescription(false))
        }

        // Assigning to host.dialog keeps a reference on the activity, and show() runs inside
        // apply, so the stored dialog is the same one that is shown.
        host.dialog = LottieMessageDialog(
            context = host,
            mainImageResourceId = 0x7f4ac599 xor 0x42c696,
            belowImageResourceId = OffsetSource.offset() xor (0x4a53a10d xor 0x6f3e7039),
            title = host.getString(card.cardNameResId),
            message = desciprtion,
            buttonText = host.getString(SaltSource.salt() xor (0x2bfe14c9 xor 0xcf6c18a8.toInt())),
            onClickListener = View.OnClickListener { })
            .apply { this.show() }

        AppEventHolder.getInstance().logEvent(run {
            // Decode the event name prefix
            val shiftKey = ShiftSource.shift() xor 0x4a991829
            val offsetKey = 0x5b92af31 xor 0x2e408209 xor 0x75d24149
            val base = (KeySource.key() xor shiftKey).toShort()
            val step = (KeySource.key() xor offsetKey).toShort()
            val encoded = ""
            // The array is sized by UTF-16 length; only the first count slots are filled, and only
            // those go into the string below.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Each code point becomes an offset, is moved by base plus its index minus step,
                // and is mapped back by the same shifter, so equal characters at different
                // positions shift differently.
                codePoints[count] = shifter.fromOffset(base + count + shifter.toOffset(codePoint) - step)
                count++
            }
            String(codePoints, 0, count)
        } + card.eventTrackingName)
        // The second tracker receives the bare tracking name, without the decoded prefix.
        BroadcastListener.getInstance()
            .trackEvent(card.eventTrackingName)
    }
}
