package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinders18 {
    @JvmStatic
    fun inflateAndAttachEighth(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailCardBinding =
        LayoutBinderFactory.inflateAndAttachEighth(inflater, parent, attach)

    @JvmStatic
    fun inflateAndAttachFifth(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailScrollBinding =
        LayoutBinderFactory.inflateAndAttachFifth(inflater, parent, attach)

    @JvmStatic
    fun inflateAndAttachFirst(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RelativeBinding =
        LayoutBinderFactory.inflateAndAttachFirst(inflater, parent, attach)

    @JvmStatic
    fun inflateAndAttachFourth(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarBinding6 =
        LayoutBinderFactory.inflateAndAttachFourth(inflater, parent, attach)

    @JvmStatic
    fun inflateAndAttachSecond(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemIconTitleBinding =
        LayoutBinderFactory.inflateAndAttachSecond(inflater, parent, attach)

    @JvmStatic
    fun inflateAndAttachSeventh(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailBinding5 =
        LayoutBinderFactory.inflateAndAttachSeventh(inflater, parent, attach)

    @JvmStatic
    fun inflateAndAttachSixth(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding4 =
        UiHelpers.inflateCardBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateAndAttachThird(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListItemBinding5 =
        LayoutBinderFactory.inflateAndAttachThird(inflater, parent, attach)
}
