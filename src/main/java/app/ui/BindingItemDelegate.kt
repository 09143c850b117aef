/*
 * Supplies a BindingFragment with its DialogActionBinding layout, a screen name worked out at run
 * time from seed values, and the confirm button as the view the base class treats as clickable.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BindingItemDelegate : BindingFragment<DialogActionBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): DialogActionBinding {
        val binding: DialogActionBinding = ViewBindingFactories.inflateZag(inflater, group, false)
        return binding
    }

    override fun getScreenName(): String {
        val seed = RandomSource3.nextInt3() xor 0x37941FBF
        val firstKey = (SeedProvider.seedValue() xor 0x246D).toShort()
        // The second key mixes seedValue with the value drawn from RandomSource3, so the name
        // depends on what both sources return on each call.
        return BindingFactory8.decryptString("", firstKey, (SeedProvider.seedValue() xor seed).toShort())
    }

    override fun getClickableView(): View? {
        return binding.confirmButton
    }
}
