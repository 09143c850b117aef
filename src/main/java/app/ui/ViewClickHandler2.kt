package app.ui

import android.view.View

class ViewClickHandler2 : ViewPredicate {
    override fun accepts(view: View): Boolean {
        // the event name is stored encoded and decoded at runtime
        AnalyticsTracker.getInstance().logEvent(
            StringCodec.decode(
                "",
                (CodecSeed.next() xor 0x28E1).toShort(),
                (CodecSeed.next() xor 0x280B).toShort()
            )
        )
        return true
    }
}
