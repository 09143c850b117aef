/*
 * Fragment that inflates a text layout, exposes its title view, and during view setup asks the
 * shared broadcast listener to open an FAQ page.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class EmptyFragment : BaseBindingFragment<TextLinearBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextLinearBinding =
        TextLinearBindingInflater.inflate(inflater, container, false)

    override fun getTitleView(): TextView = binding.title

    override fun initViews() {
        val listener = BroadcastListener.getInstance()
        // Both keys come from one seed value, so they differ only by their XOR constants.
        val firstKey = (ShiftSeed.value() xor 0xd1f9).toShort()
        val secondKey = (ShiftSeed.value() xor 0xc6ee).toShort()
        listener.openFaqPage(PairKeyDecoder.decode("", firstKey, secondKey))
    }
}
