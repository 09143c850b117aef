/*
 * Fragment that inflates the dialog-action binding and offers its confirm button as the clickable
 * view. Its screen name is not stored: it is worked out on each call from two runtime values and a
 * fixed constant.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ProductViewHolderFactory4 : BindingFragment<DialogActionBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogActionBinding {
        return ViewBindingFactories.inflateDialogAction(inflater, container, false)
    }

    override fun getClickableView(): View =
        binding.confirmButton


    override fun getScreenName(): String {
            val key = UTG.HJ() xor 0x783e4f00
            return eSE.gU("", (SgG.zp() xor key).toShort())
        }
}
