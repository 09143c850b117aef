/*
 * A fragment that inflates ConfirmBinding, exposes its confirmButton as the clickable view and
 * returns an empty screen name; create() gets instances from ObjectFactory.create().
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CouponItemBinder : BindingFragment<ConfirmBinding>() {
    companion object {
        fun create(): CouponItemBinder = ObjectFactory.create()
    }

    override fun getClickableView(): View? {
        return binding.confirmButton
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmBinding {
        return ViewBindingFactories.inflateConfirmBinding(inflater, container, false)
    }

    override fun getScreenName(): String {
        return ""
    }
}
