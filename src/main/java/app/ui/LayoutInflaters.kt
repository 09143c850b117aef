/*
 * Inflate functions that each return a binding holder for one layout. Four of them inflate,
 * optionally attach, and then bind or wrap the root. inflateOverlayBinding and
 * inflateScreenBinding hand the whole call to LayoutBindings5 and ViewBinders19, so attach
 * handling for those two lives there.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object LayoutInflaters {
    @JvmStatic
    fun inflateDialogBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogBinding {
        // attachToRoot is false so the parent only supplies layout params. The root is added
        // afterwards when attach is true, which needs a non-null parent.
        val root = inflater.inflate(R.layout.dialog, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindButtonTextLayout(root)
    }

    @JvmStatic
    fun inflateOverlayBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): OverlayBinding =
        LayoutBindings5.inflateOverlay(inflater, parent, attach)

    @JvmStatic
    fun inflatePageBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PageBinding {
        val root = inflater.inflate(R.layout.page, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // PageBinding is built from the root alone, with no child lookups; SheetBinding and
        // TileBinding below are built the same way.
        return PageBinding(root)
    }

    @JvmStatic
    fun inflateScreenBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScreenBinding =
        ViewBinders19.inflateToolbar(inflater, parent, attach)

    @JvmStatic
    fun inflateSheetBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SheetBinding {
        val root = inflater.inflate(R.layout.sheet, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return SheetBinding(root)
    }

    @JvmStatic
    fun inflateTileBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TileBinding {
        val root = inflater.inflate(R.layout.tile, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return TileBinding(root)
    }
}
