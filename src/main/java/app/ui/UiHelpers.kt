package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object UiHelpers {
    @JvmStatic
    fun inflateCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PickerDialogBinding =
        inflateAndAttachSixth(inflater, parent, attach)

    @JvmStatic
    fun inflateFrameText(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameBinding =
        ViewBinders8.inflateAndAttachA(inflater, parent, attach)

    @JvmStatic
    fun inflateLinearLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearLayoutBinding3 {
        val root = inflater.inflate(R.layout.linear_layout3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LinearLayoutBinding3(root)
    }
}
